/*
 * Tests the Java serializer by writing values into an in-memory buffer and reading them back.
 * Commands and results must keep their fields, class lookup must go through the thread's context
 * class loader, and failures while reading or writing must surface as RuntimeExceptions that wrap
 * the underlying IO exception.
 */
package com.syratec.jmx.remoting.http.impl.serializers;

import static org.junit.jupiter.api.Assertions.*;

import com.syratec.jmx.remoting.http.impl.JmxCommand;
import com.syratec.jmx.remoting.http.impl.JmxResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JmxJavaSerializerTest {
	private final JmxJavaSerializer serializer = new JmxJavaSerializer();

	/**
	 * Uses a fresh buffer on each call, so every call is an independent full round trip.
	 */
	private Object roundTrip(Object value) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		this.serializer.serialize(value, out);
		return this.serializer.deserialize(new ByteArrayInputStream(out.toByteArray()));
	}

	@Test
	void commandAndResultTravel() {
		final Object[] args = { "a", new int[] { 1, 2 }, null };
		final String[] signature = { "java.lang.String", "[I", "java.lang.Object" };
		final JmxCommand command = (JmxCommand) roundTrip(new JmxCommand("op", args, signature));
		assertEquals("op", command.getName());
		// For nested arrays the comparison goes element by element, so the int array and the null
		// must come back with equal contents.
		assertArrayEquals(args, command.getArgs());
		assertArrayEquals(signature, command.getSignature());
		final JmxResult result = (JmxResult) roundTrip(new JmxResult(false, new IOException("boom")));
		assertFalse(result.isSuccess());
		// An exception carried as result data keeps its message across the trip.
		assertEquals("boom", ((IOException) result.getData()).getMessage());
	}

	@Test
	void resolvesThroughContextClassLoader() {
		final List<String> asked = new ArrayList<>();
		final Thread thread = Thread.currentThread();
		final ClassLoader previous = thread.getContextClassLoader();
		// The wrapping loader records each requested name and delegates to the previous loader, so
		// the classes loaded stay the same.
		thread.setContextClassLoader(new ClassLoader(previous) {
			@Override
			public Class<?> loadClass(String name) throws ClassNotFoundException {
				asked.add(name);
				return super.loadClass(name);
			}
		});
		try {
			roundTrip(new JmxCommand("op", null, null));
		} finally {
			// Restoring in finally keeps the swapped loader out of other tests, even when the
			// round trip throws.
			thread.setContextClassLoader(previous);
		}
		assertTrue(asked.contains(JmxCommand.class.getName()));
	}

	@Test
	void failuresAreWrapped() {
		final RuntimeException read = assertThrows(RuntimeException.class,
				() -> this.serializer.deserialize(new ByteArrayInputStream(new byte[3])));
		assertInstanceOf(IOException.class, read.getCause());
		final RuntimeException write = assertThrows(RuntimeException.class,
				() -> roundTrip(new JmxResult(true, new Object())));
		assertInstanceOf(NotSerializableException.class, write.getCause());
	}
}
