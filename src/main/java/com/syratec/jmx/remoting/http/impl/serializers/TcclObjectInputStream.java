/*
 * Object stream that looks up each class named in the stream through the current thread's context
 * class loader first, falling back to the default lookup when that loader cannot find it.
 */
package com.syratec.jmx.remoting.http.impl.serializers;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

class TcclObjectInputStream extends ObjectInputStream {
	TcclObjectInputStream(InputStream inputStream) throws IOException {
		super(inputStream);
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		try {
			// Passing false loads the class without running its static initializers.
			return Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			return super.resolveClass(desc);
		}
	}
}
