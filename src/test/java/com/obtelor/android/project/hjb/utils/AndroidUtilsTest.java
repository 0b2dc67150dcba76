/*
 * Robolectric tests for AndroidUtils: turning a JSON string array into rows, storing and decoding
 * a PNG per mobile number under the app data directory, and the toast, screen-width and
 * soft-keyboard helpers.
 */
package com.obtelor.android.project.hjb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void stringToListGivesOneRowEachItem() {
		// Each array item becomes one map holding its value under the key dataname, and an empty
		// array gives no rows.
		List<HashMap<String, String>> rows = AndroidUtils.stringToList("[\"a\",\"b\"]");
		assertEquals(2, rows.size());
		assertEquals("a", rows.get(0).get("dataname"));
		assertEquals("b", rows.get(1).get("dataname"));
		assertEquals(0, AndroidUtils.stringToList("[]").size());
	}

	@Test
	public void savedPictureDecodesForItsMobileOnly() throws Exception {
		String path = AndroidUtils.getImgPath(context, "13800000000");
		// The picture path is the mobile number plus .png, directly under /data/data/<package>.
		assertEquals("/data/data/" + context.getPackageName() + "/13800000000.png", path);

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		File file = new File(path);
		// Creates the parent directory so the stream can be written to this path.
		file.getParentFile().mkdirs();
		try {
			AndroidUtils.inputstreamtofile(new ByteArrayInputStream(png.toByteArray()), path);
			Bitmap bitmap = AndroidUtils.getImgBitmap(context, "13800000000");
			assertEquals(3, bitmap.getWidth());
			assertEquals(2, bitmap.getHeight());
			// No file was written for this other number, so decoding gives null.
			assertNull(AndroidUtils.getImgBitmap(context, "13900000000"));
		} finally {
			// Deleting in finally keeps the file from outliving a failed assertion.
			file.delete();
		}
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void screenHelpers() {
		AndroidUtils.setToast(context, "saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());

		// At mdpi one dp is one pixel, so the 480dp width reads as 480.
		assertEquals(480, AndroidUtils.getDeviceWidth(context.getResources()));

		EditText et = new EditText(context);
		AndroidUtils.disableShowSoftInput(et);
		assertFalse(et.getShowSoftInputOnFocus());
	}
}
