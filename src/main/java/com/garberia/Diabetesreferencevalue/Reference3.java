/*
 * Shows the Reference3 table in the showlist1 layout with three visible header columns and adapter
 * tag 3. onCreate sets the title and creates the helper and adapter, then runs loadView, loadData
 * and showList in that order, because showList needs linkList already filled. A row tap highlights
 * that row, clears the highlight on the other visible rows, and records the position in both index
 * and the adapter.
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

public class Reference3 extends ListActivity{
	private TextView column1;
	private TextView column2;
	private TextView column3;
	private TextView column4;
	private TextView column5;
	/**
	 * The query asks for four columns, and loadData reads all four into each Entity.
	 */
	private final String[] keys=new String[]{
			"column1","column2","column3","column4"};
	private DBHelper dbHelper;
	private ShowAdapter showAdapter;
	private Entity entity;
	private LinkedList<Entity> linkList;
	/**
	 * Public and starting at -1; it is overwritten by each row tap.
	 */
	public int index=-1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist1);
		setTitle("少儿1型糖尿病血糖控制目标");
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
		this.column1.setText("分期");
		this.column2.setText("餐前");
		this.column3.setText("睡前");
		this.column4.setText("");
		this.column5.setText("");
		// Only the fourth and fifth header cells are hidden, so three header labels stay visible.
		this.column4.setVisibility(TextView.GONE);
		this.column5.setVisibility(TextView.GONE);
	}
	private void showList(){
		this.showAdapter.setIndex(index);
		// Tag 3 marks this as the Reference3 table for the shared adapter.
		this.showAdapter.setTag(3);
		this.showAdapter.setList(linkList);
		this.setListAdapter(showAdapter);
	}
	private void loadData(){
		linkList=new LinkedList<Entity>();
		Cursor cursor=dbHelper.find("Reference3",keys);
		// If the query returns no rows, the cursor is past the last row at once and linkList stays
		// empty.
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			entity=new Entity();
			entity.setColumn1(cursor.getString(cursor.getColumnIndexOrThrow("column1")));
			entity.setColumn2(cursor.getString(cursor.getColumnIndexOrThrow("column2")));
			entity.setColumn3(cursor.getString(cursor.getColumnIndexOrThrow("column3")));
			entity.setColumn4(cursor.getString(cursor.getColumnIndexOrThrow("column4")));
			linkList.add(entity);
			cursor.moveToNext();
		}
		// The cursor is closed before the helper, once every row has been copied.
		cursor.close();
		dbHelper.close();
	}
	
	/**
	 * Closes the helper again when the activity finishes, even though loadData has already closed
	 * it.
	 */
	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	        // Only views attached to the ListView at this moment are reset; rows scrolled out of
	        // view are not among them.
	        for (int i = 0; i < l.getChildCount(); i++) {   
	            l.getChildAt(i).setBackgroundDrawable(null);
	        }
		index = position;
		// Highlights the tapped row's view directly; the adapter receives the same position on the
		// next line.
		v.setBackgroundColor(0x56ffffff);
		showAdapter.setIndex(index);
	}
	
	/**
	 * super.onDestroy runs first, then the ad view, if the layout has one, is destroyed inside a
	 * try so that any exception is caught.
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
