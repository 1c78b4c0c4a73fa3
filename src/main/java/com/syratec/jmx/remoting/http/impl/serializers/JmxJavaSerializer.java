/*
 * Implements the serializer contract with standard Java object serialization under a fixed content
 * type, wrapping checked I/O and class-lookup failures in unchecked exceptions.
 */
package com.syratec.jmx.remoting.http.impl.serializers;

import com.syratec.jmx.remoting.http.impl.JmxSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class JmxJavaSerializer implements JmxSerializer {
	public static final String CONTENT_TYPE = "application/x-java-serialized-object";

	public static final String NAME = "java";

	@Override
	public void serialize(Object value, OutputStream outputStream) {
		// Closing the object stream also closes the caller's output stream, so each stream carries
		// exactly one value.
		try (ObjectOutputStream oos = new ObjectOutputStream(outputStream)) {
			oos.writeObject(value);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Object deserialize(InputStream inputStream) {
		// resolves classes through the thread context class loader
		try (ObjectInputStream ois = new TcclObjectInputStream(inputStream)) {
			// Reads a single object; an empty or truncated stream raises an I/O exception, which
			// is rethrown unchecked below.
			return ois.readObject();
		} catch (ClassNotFoundException | IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getHttpContentType() {
		return CONTENT_TYPE;
	}
}
