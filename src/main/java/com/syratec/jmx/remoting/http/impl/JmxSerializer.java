/*
 * Contract for writing an object to a byte stream and reading one back, plus the HTTP content type
 * of that encoding.
 */
package com.syratec.jmx.remoting.http.impl;

import java.io.InputStream;
import java.io.OutputStream;

public interface JmxSerializer {
	void serialize(Object value, OutputStream outputStream);

	Object deserialize(InputStream inputStream);

	String getHttpContentType();
}
