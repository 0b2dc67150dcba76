/*
 * Robolectric tests of DBHelper's message table: adding rows, deleting one row and then all rows,
 * and finding the table empty after opening with a higher version.
 */
package com.obtelor.android.project.hjb.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Counts every row in the message table.
	 */
	private static long count(DBHelper db) {
		return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), DBHelper.TB_NAME);
	}

	@Test
	public void addsAndDeletesMessages() {
		DBHelper db = new DBHelper(context, "msg.db", null, 1);
		db.addMessage("m1", "title 1", "2026-12-16", "first");
		db.addMessage("m2", "title 2", "2026-12-16", "second");
		assertEquals(2, count(db));

		// The argument 1 removes the m1 row, which was added first.
		db.delMessage(1);
		assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), DBHelper.TB_NAME,
				DBHelper.MSG_ID + " = ?", new String[] { "m1" }));
		assertEquals(1, count(db));

		db.delAllMessage();
		assertEquals(0, count(db));
		db.Close();
	}

	@Test
	public void higherVersionDropsStoredMessages() {
		DBHelper db = new DBHelper(context, "msg.db", null, 1);
		db.addMessage("m1", "title", "2026-12-16", "kept until the upgrade");
		db.Close();

		// Reopening the same file with version 2 runs the upgrade path, which leaves the table
		// empty but still usable for inserts.
		DBHelper upgraded = new DBHelper(context, "msg.db", null, 2);
		assertEquals(0, count(upgraded));
		upgraded.addMessage("m2", "title", "2026-12-16", "table made again");
		assertEquals(1, count(upgraded));
		upgraded.Close();
	}
}
