/*
 * A two-level picker. The first screen lists two insulin base-rate tables, and tapping one
 * replaces the list, in the same activity, with eighteen dose entries for that table. The tag
 * field records which level is showing and sign records which table was chosen. A tap at the
 * second level starts ShowContent3 with both values.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class Reference8 extends ListActivity {

	private ArrayList<String> lists;
	/**
	 * This is 0 while the table list is shown and 1 once the dose list has replaced it; nothing in
	 * this class sets it back to 0.
	 */
	private int tag = 0;
	/**
	 * This is 0 for the first table and 1 for the second; it is assigned only when a first-level
	 * tap is handled, so it is set whenever tag is 1.
	 */
	private int sign;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist2);
		setTitle("胰岛素泵基础率设定推荐表");
		showList();
	}

	private void showList() {
		lists = new ArrayList<String>();
		lists.add("短效胰岛素基础率表");
		lists.add("速效胰岛素基础率表");
		ArrayAdapter<String> sAdapter = null;
		try {
			sAdapter = new ArrayAdapter<String>(this, R.layout.list_item,
					R.id.tvTitle, lists);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.setListAdapter(sAdapter);
		
	}

	@Override
	protected void onListItemClick(ListView l, View v,
			int position, long id) {
		super.onListItemClick(l, v, position, id);
		// This is checked before the tag == 0 branch, so a first-level tap that sets tag to 1 does
		// not also launch ShowContent3 in the same call.
		if(tag==1){
			Intent intent = new Intent(Reference8.this, ShowContent3.class);
			intent.putExtra("sign", sign);
			// Maps the row back to the number in its label: each list steps by 2 from 6, so
			// position 0 gives 6, position 5 gives 16 and position 17 gives 40.
			intent.putExtra("id", position * 2 + 6);
			this.startActivity(intent);
		}
		
		
		if (tag == 0) {
			lists = new ArrayList<String>();
			// The first-level list has exactly two rows, so only positions 0 and 1 reach this
			// point.
			if (position == 0) {
				lists.add("短效6");
				lists.add("短效8");
				lists.add("短效10");
				lists.add("短效12");
				lists.add("短效14");
				lists.add("短效16");
				lists.add("短效18");
				lists.add("短效20");
				lists.add("短效22");
				lists.add("短效24");
				lists.add("短效26");
				lists.add("短效28");
				lists.add("短效30");
				lists.add("短效32");
				lists.add("短效34");
				lists.add("短效36");
				lists.add("短效38");
				lists.add("短效40");
				
				sign = 0;

			}
			if (position == 1) {
				lists.add("速效6");
				lists.add("速效8");
				lists.add("速效10");
				lists.add("速效12");
				lists.add("速效14");
				lists.add("速效16");
				lists.add("速效18");
				lists.add("速效20");
				lists.add("速效22");
				lists.add("速效24");
				lists.add("速效26");
				lists.add("速效28");
				lists.add("速效30");
				lists.add("速效32");
				lists.add("速效34");
				lists.add("速效36");
				lists.add("速效38");
				lists.add("速效40");
				
				sign = 1;
			}
			ArrayAdapter<String> sAdapter = null;
			try {
				sAdapter = new ArrayAdapter<String>(this,
						R.layout.list_item, R.id.tvTitle, lists);
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.setListAdapter(sAdapter);
			
			// From here on every tap takes the launch branch above instead of rebuilding the list.
			tag = 1;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			AdView adView = (AdView)findViewById(R.id.adView);
			if (adView != null) {
				adView.onDestroy();
			}
		} catch (Exception e) {
			
		}
	}
}
