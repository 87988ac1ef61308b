/*
 * Shows the Reference2 table as a two-column list, using the showlist3 layout and adapter tag 2.
 * onCreate runs loadView, then loadData, then showList, so the header is set up and linkList is
 * filled before the adapter receives it. A tapped row gets a highlight, all other visible rows
 * lose theirs, and its position is stored in index and passed to the adapter.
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

public class Reference2 extends ListActivity{
	private TextView column1;
	private TextView column2;
	private TextView column3;
	private TextView column4;
	private TextView column5;
	/**
	 * Only two columns are queried, so loadData must not ask the cursor for column3 or later;
	 * getColumnIndexOrThrow would throw.
	 */
	private final String[] keys=new String[]{
			"column1","column2"};
	private DBHelper dbHelper;
	private ShowAdapter showAdapter;
	private Entity entity;
	private LinkedList<Entity> linkList;
	/**
	 * Starts at -1, which means nothing is selected when the adapter is first given the index.
	 */
	public int index=-1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist3);
		setTitle("2型糖尿病控制指标");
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
		this.column1.setText("指标");
		this.column2.setText("目标值");
		this.column3.setText("");
		this.column4.setText("");
		this.column5.setText("");
		// setWidth takes pixels, so the first header cell is a fixed 330 px wide whatever the
		// screen density.
		this.column1.setWidth(330);
		// Columns three to five are removed from the layout with GONE, not just made invisible, so
		// the first two columns take their space.
		this.column3.setVisibility(TextView.GONE);
		this.column4.setVisibility(TextView.GONE);
		this.column5.setVisibility(TextView.GONE);		
	}
	private void showList(){
		this.showAdapter.setIndex(index);
		// Tag 2 tells the shared ShowAdapter which table layout this list uses; each Reference
		// screen passes its own number.
		this.showAdapter.setTag(2);
		this.showAdapter.setList(linkList);
		this.setListAdapter(showAdapter);
	}
	private void loadData(){
		linkList=new LinkedList<Entity>();
		Cursor cursor=dbHelper.find("Reference2",keys);
		cursor.moveToFirst();
		// Walks the cursor from the first row until it passes the last row; each row becomes a new
		// Entity appended to linkList.
		while(!cursor.isAfterLast()){
			entity=new Entity();
			entity.setColumn1(cursor.getString(cursor.getColumnIndexOrThrow("column1")));
			// Only the first two Entity columns are filled here; the others are left as Entity
			// sets them.
			entity.setColumn2(cursor.getString(cursor.getColumnIndexOrThrow("column2")));
			linkList.add(entity);
			cursor.moveToNext();
		}
		cursor.close();
		// Closed here once loading is done; finish calls close on the helper again.
		dbHelper.close();
	}
	
	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	        // Clears every visible row first, so that at most one visible row is highlighted after
	        // the tap.
	        for (int i = 0; i < l.getChildCount(); i++) {   
	            l.getChildAt(i).setBackgroundDrawable(null);
	        }
		index = position;
		// Same translucent white as the other Reference screens: alpha 0x56 over full white.
		v.setBackgroundColor(0x56ffffff);
		showAdapter.setIndex(index);
	}
	
	@Override	
	protected void onDestroy() {
	        super.onDestroy();

	        try {
	            // The ad view is looked up by id; a layout without one returns null and is
	            // skipped.
	            AdView adView = (AdView) findViewById(R.id.adView);
	            if (adView != null) {
	                adView.onDestroy();
	            }
	        } catch (Exception e) {

	        }
	    }

}
