/*
 * Tests DBHelper against the bundled database. The first helper copies the database into the app's
 * database path, and later helpers open and write to the existing copy. find filters by an exact
 * key in stored order, and close may be called twice. The first test expects no copy before any
 * helper exists, and the later tests open and close a helper first so that the copy exists.
 */
package com.garberia.Diabetesreferencevalue.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
	private static final String[] KEYS = { "column1", "column2" };
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void firstHelperCopiesTheBundledDatabaseAndFindsItsRows() {
		File copy = app.getDatabasePath(SetData.DATATBASE_NAME);
		assertFalse(copy.exists());
		DBHelper helper = new DBHelper(app);
		assertTrue(copy.exists());
		Cursor cursor = helper.find(SetData.TABLE2_NAME, KEYS);
		assertEquals(9, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("空腹血糖", cursor.getString(0));
		assertEquals("4.4～7.0 mmol/L", cursor.getString(1));
		helper.close();
	}

	@Test
	public void laterHelperOpensTheExistingCopy() {
		new DBHelper(app).close();
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(
				app.getDatabasePath(SetData.DATATBASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		ContentValues row = new ContentValues();
		row.put("column1", "added to the copy");
		copy.insert(SetData.TABLE2_NAME, null, row);
		copy.close();
		DBHelper helper = new DBHelper(app);
		// 10 is the 9 bundled rows plus the row inserted directly into the file, so the later
		// helper kept the existing copy instead of copying again.
		assertEquals(10, helper.find(SetData.TABLE2_NAME, KEYS).getCount());
		helper.close();
	}

	@Test
	public void laterHelperWritesToTheExistingCopy() {
		new DBHelper(app).close();
		DBHelper helper = new DBHelper(app);
		// Deleting id 1 reports true, and a new helper then counts 8 of the 9 rows, so the write
		// reached the copy.
		assertTrue(helper.delete(SetData.TABLE2_NAME, 1));
		helper.close();
		DBHelper again = new DBHelper(app);
		assertEquals(8, again.find(SetData.TABLE2_NAME, KEYS).getCount());
		again.close();
	}

	@Test
	public void findByKeyGivesOnlyMatchingRowsInStoredOrder() {
		DBHelper helper = new DBHelper(app);
		Cursor cursor = helper.find(SetData.TABLE7_NAME, new String[] { "column1", "column2" },
				"column1", "低热量、低脂食谱      ");
		String[] days = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };
		assertEquals(days.length, cursor.getCount());
		for (String day : days) {
			cursor.moveToNext();
			assertEquals("低热量、低脂食谱      ", cursor.getString(0));
			assertEquals(day, cursor.getString(1));
		}
		// Without the trailing spaces the key matches no rows, so the comparison is exact.
		assertEquals(0, helper.find(SetData.TABLE7_NAME, KEYS, "column1", "低热量、低脂食谱").getCount());
		helper.close();
	}

	@Test
	public void closingTwiceIsHarmless() {
		DBHelper helper = new DBHelper(app);
		helper.close();
		helper.close();
		DBHelper again = new DBHelper(app);
		again.close();
		again.close();
	}
}
