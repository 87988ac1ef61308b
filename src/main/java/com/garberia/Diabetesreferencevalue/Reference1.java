/*
 * Shows the Reference1 table as a four-column list where one row can be selected. onCreate sets
 * the layout and title and creates the DBHelper and ShowAdapter. It then runs loadView for the
 * header labels, loadData to fill linkList from the database, and showList, in that order, because
 * showList passes linkList to the adapter. Tapping a row clears the background of every visible
 * row, highlights the tapped one, and stores its position in index and in the adapter.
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

public class Reference1 extends ListActivity {
	private TextView column1;
	private TextView column2;
	private TextView column3;
	private TextView column4;
	private TextView column5;
	/**
	 * Only these columns are queried, so loadData can read only these four names from the cursor.
	 */
	private final String[] keys=new String[]{
			"column1","column2","column3","column4"};
	private DBHelper dbHelper;
	private ShowAdapter showAdapter;
	private Entity entity;
	private LinkedList<Entity> linkList;
	/**
	 * -1 means no row is selected yet.
	 */
	public int index=-1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist1);
		setTitle("化验正常值及单位换算");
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
		this.column1.setText("项目");
		this.column2.setText("旧制单位");
		this.column3.setText("换算系数");
		this.column4.setText("国际单位");
		this.column5.setText("");
		// The header's fifth column is hidden because this table has only four data columns.
		this.column5.setVisibility(TextView.GONE);
	}
	
	private void showList(){
		this.showAdapter.setIndex(index);
		this.showAdapter.setTag(1);
		this.showAdapter.setList(linkList);
		this.setListAdapter(showAdapter);
	}
	private void loadData(){
		linkList=new LinkedList<Entity>();
		Cursor cursor=dbHelper.find("Reference1", keys);
		// On an empty result, isAfterLast is already true, so the loop is skipped and the list
		// stays empty.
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
		cursor.close();
		// All rows are already copied into Entity objects, so the helper can be closed before the
		// list is shown.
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
	        // getChildCount covers only the row views currently on screen, so only those lose
	        // their highlight.
	        for (int i = 0; i < l.getChildCount(); i++) {   
	            l.getChildAt(i).setBackgroundDrawable(null);
	        }
		index = position;
		// ARGB value: white with alpha 0x56 out of 0xff, a light translucent highlight.
		v.setBackgroundColor(0x56ffffff);
		showAdapter.setIndex(index);
	}
	
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();

	        // If the layout has no adView, the null check skips it, and any exception from the
	        // lookup or cast is caught so teardown continues.
	        try {
	            AdView adView = (AdView) findViewById(R.id.adView);
	            if (adView != null) {
	                adView.onDestroy();
	            }
	        } catch (Exception e) {

	        }
	    }


}
