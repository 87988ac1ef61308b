/*
 * Opens the database copy read-only, queries the listed columns of one table ordered by
 * SetData.ID, and returns each row as a String array in the order of the columns argument, which
 * the tests use as the expected screen text.
 */
package com.garberia.Diabetesreferencevalue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garberia.Diabetesreferencevalue.dao.SetData;

import java.util.ArrayList;
import java.util.List;

/** Reads a table's rows, in stored order, from the database copy that the app opened. */
final class BundledRows {
	static List<String[]> read(Context context, String table, String selection, String... columns) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				context.getDatabasePath(SetData.DATATBASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// A null selection returns every row; otherwise only rows whose column1 equals the key
		// exactly come back.
		Cursor cursor = db.query(table, columns, selection == null ? null : "column1=?",
				selection == null ? null : new String[] { selection }, null, null, SetData.ID);
		List<String[]> rows = new ArrayList<String[]>();
		while (cursor.moveToNext()) {
			String[] row = new String[columns.length];
			for (int i = 0; i < columns.length; i++) {
				row[i] = cursor.getString(i);
			}
			rows.add(row);
		}
		db.close();
		return rows;
	}
}
