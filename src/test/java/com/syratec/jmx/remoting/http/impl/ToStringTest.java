/*
 * Checks the text form of commands and results: a command shows its name and comma-joined args,
 * with nested arrays expanded, and a result shows SUCCESS or FAIL with its data.
 */
package com.syratec.jmx.remoting.http.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ToStringTest {
	@Test
	void commandRendersArgs() {
		assertEquals("op([a, b],[1, 2],x,null)",
				new JmxCommand("op", new Object[] { new Object[] { "a", "b" }, new int[] { 1, 2 }, "x", null }, null).toString());
		// A null args array renders the same as an empty one.
		assertEquals("op()", new JmxCommand("op", null, null).toString());
		assertEquals("op()", new JmxCommand("op", new Object[0], null).toString());
	}

	@Test
	void resultRendersOutcome() {
		assertEquals("SUCCESS[42]", new JmxResult(true, 42).toString());
		assertEquals("FAIL[x]", new JmxResult(false, "x").toString());
	}
}
