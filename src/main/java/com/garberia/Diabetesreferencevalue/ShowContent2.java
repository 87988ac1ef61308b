/*
 * Shows rows of the Reference7 table picked by the "title" extra, one row per day tab. onCreate
 * needs the views from loadView and the rows from loadData, in that order, before it puts the
 * first row's column3 under a fixed heading. The eight day tabs share this activity as touch and
 * click listener. A tab's tag is a 1-based index into linkList, so list order decides which tab
 * shows which row. Each tab click also swaps in a new ad view.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.Diabetesreferencevalue.dao.DBHelper;
import com.garberia.Diabetesreferencevalue.dao.Entity;

import java.util.LinkedList;

import net.youmi.android.AdView;

/**
 * Description: shows the entries of the Reference7 table, one per day tab
 */
public class ShowContent2 extends Activity implements View.OnTouchListener,View.OnClickListener{
	private TextView tvTitle;
	private TextView content;
	private TextView day1,day2,day3,day4,day5,day6,day7,day8;
	private Entity entity;
	private DBHelper dbHelper;
	/**
	 * These columns are read back by name in loadData, and keys[0] is passed to the query together
	 * with the title.
	 */
	private final String[] keys = {"column1","column2","column3"};
	private LinkedList<Entity> linkList;
	private String title;
	private Bundle bundle;
	private LinearLayout layout;
	private AdView ad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showcontent2);
		// The launching intent must carry a "title" extra: it is both the window title and the
		// query value in loadData.
		bundle=getIntent().getExtras();
		title=bundle.getString("title");
		dbHelper=new DBHelper(this);
		setTitle(title);
		loadView();
		loadData();
		tvTitle.setText("【1000千卡(4184)千焦/天】");
		content.setText(linkList.get(0).getColumn3());
		showAd();
	}
	private void showAd(){
		layout = (LinearLayout)findViewById(R.id.layout);
		ad = new AdView(this, 0xff888888, 0xffffffff, 160);
		layout.addView(ad);
	}
	/**
	 * Replaces the ad in the same layout, calling onDestroy on the old view before removing it;
	 * nothing happens before showAd has run.
	 */
	private void requsetAd(){
		if(ad!=null){
			ad.onDestroy();
			layout.removeView(ad);
			ad  = new AdView(this, 0xff888888, 0xffffffff, 160);
			layout.addView(ad);
		}
	}
	private void loadView(){
		tvTitle=(TextView)findViewById(R.id.tvTitle);
		content=(TextView)findViewById(R.id.content);
		day1=(TextView)findViewById(R.id.day1);
		day2=(TextView)findViewById(R.id.day2);
		day3=(TextView)findViewById(R.id.day3);
		day4=(TextView)findViewById(R.id.day4);
		day5=(TextView)findViewById(R.id.day5);
		day6=(TextView)findViewById(R.id.day6);
		day7=(TextView)findViewById(R.id.day7);
		day8=(TextView)findViewById(R.id.day8);
		// onClick reads these tags back as 1-based indexes, for example day3 has tag 3 and shows
		// linkList.get(2).
		day1.setTag(1);
		day2.setTag(2);
		day3.setTag(3);
		day4.setTag(4);
		day5.setTag(5);
		day6.setTag(6);
		day7.setTag(7);
		day8.setTag(8);
		// onTouch returns false, so the click handler below still fires after the highlight.
		day1.setOnTouchListener(this);
		day2.setOnTouchListener(this);
		day3.setOnTouchListener(this);
		day4.setOnTouchListener(this);
		day5.setOnTouchListener(this);
		day6.setOnTouchListener(this);
		day7.setOnTouchListener(this);
		day8.setOnTouchListener(this);
		day1.setOnClickListener(this);
		day2.setOnClickListener(this);
		day3.setOnClickListener(this);
		day4.setOnClickListener(this);
		day5.setOnClickListener(this);
		day6.setOnClickListener(this);
		day7.setOnClickListener(this);
		day8.setOnClickListener(this);
	}
	/**
	 * function:load data from the database
	 * @see Entity
	 */
	private void loadData(){
		linkList=new LinkedList<Entity>();
		Cursor cursor=dbHelper.find("Reference7",keys,keys[0],title);
		// On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
		// the list stays empty.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
				// Each row gets its own Entity because the list keeps a reference to each one.
				entity=new Entity();
				entity.setColumn1(cursor.getString(cursor.getColumnIndexOrThrow("column1")));
				entity.setColumn2(cursor.getString(cursor.getColumnIndexOrThrow("column2")));
				entity.setColumn3(cursor.getString(cursor.getColumnIndexOrThrow("column3")));
				linkList.add(entity);
				cursor.moveToNext();
		}
		cursor.close();
		// The rows now live in linkList, so the helper is closed at once; finish closes it a
		// second time.
		dbHelper.close();
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The tab is highlighted while the finger is down and cleared on release.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			view.setBackgroundResource(R.drawable.shape2);
		}
		if(event.getAction() == MotionEvent.ACTION_UP){
			view.setBackgroundDrawable(null);
		}
		return false;
	}
	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}
	@Override
	public void onClick(View view) {
		// The tag was stored as an int and boxed, so it unboxes here to the tab number 1 to 8.
		int index=(Integer)view.getTag();
		requsetAd();
		tvTitle.setText(linkList.get(index-1).getColumn2());
		content.setText(linkList.get(index-1).getColumn3());
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any exception from tearing down the ad is swallowed, so destruction still completes.
		try{
			if(ad!=null)
				ad.onDestroy();
		}catch (Exception e) {
		}
	}
}
