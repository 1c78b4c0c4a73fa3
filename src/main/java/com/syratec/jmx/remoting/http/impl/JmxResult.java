/*
 * Pairs a success flag with a data payload as an immutable serializable value; toString renders it
 * as, for example, SUCCESS[42] or FAIL[null].
 */
package com.syratec.jmx.remoting.http.impl;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class JmxResult implements Serializable {
	private static final long serialVersionUID = 1L;

	boolean success;

	Object data;

	@Override
	public String toString() {
		return (this.success ? "SUCCESS[" : "FAIL[") + this.data + "]";
	}
}
