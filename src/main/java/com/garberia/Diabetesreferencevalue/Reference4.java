/*
 * Shows the Reference4 table, the only screen here that uses all five columns, in the showlist1
 * layout with adapter tag 4. onCreate creates the helper and adapter and then calls loadView,
 * loadData and showList in sequence: header labels first, then the rows read into linkList, then
 * that list and the selection handed to the adapter. Tapping a row resets the visible rows'
 * backgrounds, highlights the tapped one, and stores its position.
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

public class Reference4 extends ListActivity{
	private TextView column1;
	private TextView column2;
	private TextView column3;
	private TextView column4;
	private TextView column5;
	/**
	 * All five column names are queried, matching the five setters called in loadData.
	 */
	private final String[] keys=new String[]{
				"column1","column2","column3","column4","column5"};
	private DBHelper dbHelper;
	private ShowAdapter showAdapter;
	private Entity entity;
	private LinkedList<Entity> linkList;
	/**
	 * Selected row position; -1 until the user taps a row.
	 */
	public int index=-1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist1);		
		setTitle("临床监测方案表");
		dbHelper=new DBHelper(this);
		showAdapter=new ShowAdapter(this);
		
		this.loadView();
		this.loadData();
		this.showList();
		
	}
	
	private void loadView(){
		this.column1=(TextView)this.findViewById(R.id.column1_1);
		this.column2=(TextView)this.findViewById(R.id.column1_2);
		this.column3=(TextView)this.findViewById(R.id.column1_3);
		this.column4=(TextView)this.findViewById(R.id.column1_4);
		this.column5=(TextView)this.findViewById(R.id.column1_5);
		this.column1.setText("检查项目");
		this.column2.setText("初访");
		this.column3.setText("随访");
		this.column4.setText("每季度随访");
		// All five header cells keep their text and none is hidden, unlike the other Reference
		// screens.
		this.column5.setText("每年随访");
		
	}
	private void showList(){
		this.showAdapter.setIndex(index);
		// The adapter uses tag 4 to tell this five-column table apart from the others.
		this.showAdapter.setTag(4);
		this.showAdapter.setList(linkList);
		this.setListAdapter(showAdapter);
	}
	private void loadData(){
		linkList=new LinkedList<Entity>();
		Cursor cursor=dbHelper.find("Reference4",keys);
		// moveToFirst places the cursor on the first row, if there is one, before the isAfterLast
		// loop begins.
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			entity=new Entity();
			entity.setColumn1(cursor.getString(cursor.getColumnIndexOrThrow("column1")));
			entity.setColumn2(cursor.getString(cursor.getColumnIndexOrThrow("column2")));
			entity.setColumn3(cursor.getString(cursor.getColumnIndexOrThrow("column3")));
			entity.setColumn4(cursor.getString(cursor.getColumnIndexOrThrow("column4")));
			// The fifth column is read only on this screen, because only this query includes
			// column5.
			entity.setColumn5(cursor.getString(cursor.getColumnIndexOrThrow("column5")));
			linkList.add(entity);
			cursor.moveToNext();
		}
		cursor.close();
		// Once the data is in memory the helper is no longer needed, so it is closed before
		// showList runs.
		dbHelper.close();
	}
	
	/**
	 * Calls close on the helper before the normal finish, a second time after loadData.
	 */
	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}
	/**
	 * position is the row's index in the adapter, so tapping the first row sets index to 0.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	        // Clears the backgrounds of the views now attached to the list before the new
	        // highlight is applied.
	        for (int i = 0; i < l.getChildCount(); i++) {   
	            l.getChildAt(i).setBackgroundDrawable(null);
	        }
		index = position;
		// Translucent white: alpha 0x56 over RGB 0xffffff.
		v.setBackgroundColor(0x56ffffff);
		showAdapter.setIndex(index);
	}
	
	/**
	 * Destroys the ad view after super.onDestroy; a missing view or any exception is ignored so
	 * the activity still tears down.
	 */
	@Override	
	protected void onDestroy() {
	        super.onDestroy();

	        try {
	            AdView adView = (AdView) findViewById(R.id.adView);
	            if (adView != null) {
	                adView.onDestroy();
	            }
	        } catch (Exception e) {

	        }
	    }

}
