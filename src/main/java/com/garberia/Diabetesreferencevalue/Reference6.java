/*
 * Same screen pattern as Reference5, but it reads the Reference6 table and uses ShowAdapter tag 6.
 * Tag 6 makes the adapter inflate list_item6 instead of list_item1 and widen the first column.
 * Header labels are set in loadView. Row data flows from loadData into linkList and then through
 * showList into the adapter. A tapped position is recorded here and in the adapter so recycled
 * rows keep the highlight.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garberia.Diabetesreferencevalue.dao.DBHelper;
import com.garberia.Diabetesreferencevalue.dao.Entity;

import java.util.LinkedList;

import net.youmi.android.AdView;

public class Reference6 extends ListActivity {

	private DBHelper dbHelper;
	private ShowAdapter showAdapter;

	/**
	 * Only these three columns are copied into each Entity; the adapter still binds columns four
	 * and five, which tag 6 hides.
	 */
	private final String[] keys = { "column1", "column2", "column3" };

	private LinkedList<Entity> linkList;
	private Entity entity;

	private TextView column1;
	private TextView column2;
	private TextView column3;
	private TextView column4;
	private TextView column5;

	/**
	 * Holds the selected position; it starts at -1 (no highlight) and is pushed to the adapter in
	 * showList and on each tap.
	 */
	public int index = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist6);
		setTitle("食物等值交换表");
		dbHelper = new DBHelper(this);
		showAdapter = new ShowAdapter(this);
		loadView();
		// loadData must precede showList, which hands linkList to the adapter.
		loadData();
		showList();
	}

	private void loadView() {
		column1 = (TextView) findViewById(R.id.column1_1);
		column2 = (TextView) findViewById(R.id.column1_2);
		column3 = (TextView) findViewById(R.id.column1_3);
		column4 = (TextView) findViewById(R.id.column1_4);
		column5 = (TextView) findViewById(R.id.column1_5);
		column1.setText("分类");
		column2.setText("重量(克)");
		column3.setText("食品");
		column4.setText("");
		column5.setText("");
		// These two header cells are hidden so the header lines up with rows, where tag 6 hides
		// the same two columns.
		column4.setVisibility(View.GONE);
		column5.setVisibility(View.GONE);
	}

	private void showList() {
		showAdapter.setIndex(index);
		showAdapter.setTag(6);
		showAdapter.setList(linkList);
		setListAdapter(showAdapter);
	}

	private void loadData() {
		linkList = new LinkedList<Entity>();
		Cursor cursor = dbHelper.find("Reference6", keys);
		// With no rows, isAfterLast is already true after moveToFirst, so linkList ends up empty
		// rather than null.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			entity = new Entity();
			entity.setColumn1(cursor.getString(cursor
					.getColumnIndexOrThrow("column1")));
			entity.setColumn2(cursor.getString(cursor
					.getColumnIndexOrThrow("column2")));
			entity.setColumn3(cursor.getString(cursor
					.getColumnIndexOrThrow("column3")));

			linkList.add(entity);
			cursor.moveToNext();
		}
		cursor.close();
		dbHelper.close();
	}

	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}

	@Override
	protected void onListItemClick(ListView l, View v,
			int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Clears every visible row's background before marking the new one, so at most one visible
		// row looks selected.
		for (int i = 0; i < l.getChildCount(); i++) {
			l.getChildAt(i).setBackgroundDrawable(null);
		}
		index = position;
		v.setBackgroundColor(0x56ffffff);
		// Updating the adapter's index lets getView reapply the highlight when the tapped row
		// scrolls away and back.
		showAdapter.setIndex(index);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Errors from the ad lookup or its teardown are caught and ignored so destruction still
		// completes.
		try {
			AdView adView = (AdView)findViewById(R.id.adView);
			if (adView != null) {
				adView.onDestroy();
			}
		} catch (Exception e) {
			
		}
	}
}
