/*
 * Holds default ports for plain HTTP and HTTPS plus the URL path segment; the class cannot be
 * instantiated.
 */
package com.syratec.jmx.remoting.http;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Constants {
	public static final int DEFAULT_HTTP_PORT = 8180;

	public static final int DEFAULT_HTTPS_PORT = 8181;

	public static final String URL_PATH = "jmx";
}
