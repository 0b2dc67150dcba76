/*
 * Robolectric tests of NetReceiver: a connectivity broadcast reaches the manifest receiver, which
 * sets the static isConected flag from the active network and toasts only when the connection is
 * lost, while other actions change nothing.
 */
package com.obtelor.android.project.hjb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetReceiverTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Idles the main looper so the queued receiver runs before the asserts.
	 */
	private void broadcast(String action) {
		context.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void connectivityBroadcastReachesTheManifestReceiver() {
		// The flag is static, so each test sets it first.
		NetReceiver.isConected = false;
		broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
		assertTrue(NetReceiver.isConected);
		assertEquals(0, ShadowToast.shownToastCount());

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the receiver clears the flag and shows one toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
		assertFalse(NetReceiver.isConected);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void otherActionsAreIgnored() {
		NetReceiver.isConected = true;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		// A battery intent leaves the flag true and shows no toast, even with no network.
		new NetReceiver().onReceive(context, new Intent(Intent.ACTION_BATTERY_LOW));
		assertTrue(NetReceiver.isConected);
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
