/*
 * Carries an operation name, its arguments and their parameter type signature as an immutable
 * serializable value, and renders them in call form such as op(1,[a, b]).
 */
package com.syratec.jmx.remoting.http.impl;

import java.io.Serializable;
import java.util.Arrays;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class JmxCommand implements Serializable {
	private static final long serialVersionUID = 1L;

	String name;

	Object[] args;

	String[] signature;

	@Override
	public String toString() {
		final StringBuilder out = new StringBuilder(128);
		out.append(this.name).append('(');
		if (this.args != null && this.args.length > 0) {
			for (Object o : this.args) {
				// Object arrays print their elements, but arrays nested inside them show only
				// their default identity text.
				if (o instanceof Object[]) {
					out.append(Arrays.toString((Object[]) o));
				} else if (o != null && o.getClass().isArray()) {
					// primitive arrays: format the element values without the extra outer brackets
					final String text = Arrays.deepToString(new Object[] { o });
					// Wrapping gives [[1, 2]] for an int array {1, 2}, and cutting one character
					// from each end leaves [1, 2].
					out.append(text, 1, text.length() - 1);
				} else {
					out.append(o);
				}
				out.append(',');
			}
			// Removes the trailing comma; the check above ensures at least one was appended, so
			// args {1, 2} give op(1,2).
			out.setLength(out.length() - 1);
		}
		out.append(')');
		return out.toString();
	}
}
