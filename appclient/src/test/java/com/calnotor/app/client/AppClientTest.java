/*
 * Tests AppClient.getRemoteURL against a map from enterprise id to URL template. An entry keyed by
 * the enterprise id wins over the "*" entry, and {channel} is replaced by the channel. A missing
 * or blank entry throws an exception with a fixed message.
 */
package com.calnotor.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AppClientTest {

	/**
	 * Reads the varargs as key, value, key, value; an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static AppClient client(String... entries) {
		Map<String, String> remoteMap = new HashMap<>();
		for (int i = 0; i < entries.length; i += 2) {
			remoteMap.put(entries[i], entries[i + 1]);
		}
		AppClient client = new AppClient();
		client.setRemoteMap(remoteMap);
		return client;
	}

	/**
	 * Passes only when getRemoteURL throws with exactly this message. fail() throws
	 * AssertionError, which catch (Exception) does not catch, so an exception that never comes is
	 * still reported.
	 */
	private static void assertFails(AppClient client, Long entID, String message) {
		try {
			client.getRemoteURL(entID, "jd");
			fail("expected: " + message);
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void picksOwnEntryElseWildcardAndFillsChannel() throws Exception {
		AppClient client = client("1001", "http://ent1001/{channel}/ret", "*", "http://all/{channel}");
		assertEquals("http://ent1001/tmall/ret", client.getRemoteURL(1001L, "tmall"));
		assertEquals("http://all/jd", client.getRemoteURL(2002L, "jd"));
		// A template without {channel} is returned unchanged.
		assertEquals("http://fixed", client("*", "http://fixed").getRemoteURL(1L, "jd"));
	}

	@Test
	public void failsWithoutMappingOrWithBlankURL() {
		assertFails(client("1001", "http://ent1001"), 2002L, "未找到推送配置映射关系!");
		// Enterprise 1001 has its own entry, a single space, so the "*" entry is not used and the
		// blank URL raises the error.
		assertFails(client("1001", " ", "*", "http://all"), 1001L, "推送配置对应企业及渠道为空异常!");
	}
}
