/*
 * Checks that changeInputStream returns the whole body as a string and gives an empty string when
 * reading throws.
 */
package com.obtelor.android.project.hjb.utils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class HttpUtilsTest {

	@Test
	public void readsTheWholeStreamOrGivesEmptyOnFailure() {
		// The 3000-character payload checks that a long body comes back whole, not cut short.
		String body = "{\"list\":\"" + "x".repeat(3000) + "\"}";
		assertEquals(body, HttpUtils.changeInputStream(new ByteArrayInputStream(body.getBytes())));

		InputStream failing = new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("connection reset");
			}
		};
		assertEquals("", HttpUtils.changeInputStream(failing));
	}
}
