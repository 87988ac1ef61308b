/*
 * Shows one menu's text for a chosen weekday. onCreate reads the "title" extra, loads the
 * Reference7 rows that find returns for that title into linkList, and shows the first row. The
 * seven day labels carry tags 1 to 7. A click on one shows row tag−1 and swaps in a fresh ad
 * banner. onTouch only tints the pressed label and leaves the click itself to onClick.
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

public class ShowContent extends Activity implements View.OnTouchListener,
		View.OnClickListener {
	private Bundle bundle;
	private LinkedList<Entity> linkList;
	private Entity entity;
	private DBHelper dbHelper;

	private TextView tvTitle;
	private TextView content;
	private TextView day1;
	private TextView day2;
	private TextView day3;
	private TextView day4;
	private TextView day5;
	private TextView day6;
	private TextView day7;
	
	private LinearLayout layout;
	
	private AdView ad;
	private final String[] keys = { "column1", "column2", "column3" };
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showcontent);
		bundle = getIntent().getExtras();
		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with a "title" extra, as Reference7 does.
		title = bundle.getString("title");
		dbHelper = new DBHelper(this);
		setTitle(title);
		loadView();
		loadData();
		tvTitle.setText("【星期一】");
		// Assumes at least one row was loaded; an empty list makes get(0) throw.
		content.setText(linkList.get(0).getColumn3());
		showAd();
	}

	private void showAd() {
		layout = (LinearLayout)findViewById(R.id.layout);
		//加入广告条专用参数值
		ad = new AdView(this, 0xFF888888,0xFFFFFFFF, 160);
		layout.addView(ad);
	}
	/**
	 * Does nothing until showAd has created the first banner; after that, each call destroys the
	 * current banner and adds a new one to the same layout.
	 */
	private void requsetAd(){
		if(ad != null){
			ad.onDestroy();
			layout.removeView(ad);//移除广告条
			
			//创建并重新添加一个新的广告条
			ad = new AdView(this, 0xFF888888,0xFFFFFFFF, 160);
			layout.addView(ad);
		}
	}

	private void loadView() {
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		content = (TextView) findViewById(R.id.content);
		day1 = (TextView) findViewById(R.id.day1);
		day2 = (TextView) findViewById(R.id.day2);
		day3 = (TextView) findViewById(R.id.day3);
		day4 = (TextView) findViewById(R.id.day4);
		day5 = (TextView) findViewById(R.id.day5);
		day6 = (TextView) findViewById(R.id.day6);
		day7 = (TextView) findViewById(R.id.day7);
		// onClick reads these tags to choose both the heading and the row index.
		day1.setTag(1);
		day2.setTag(2);
		day3.setTag(3);
		day4.setTag(4);
		day5.setTag(5);
		day6.setTag(6);
		day7.setTag(7);
		day1.setOnTouchListener(this);
		day2.setOnTouchListener(this);
		day3.setOnTouchListener(this);
		day4.setOnTouchListener(this);
		day5.setOnTouchListener(this);
		day6.setOnTouchListener(this);
		day7.setOnTouchListener(this);
		day1.setOnClickListener(this);
		day2.setOnClickListener(this);
		day3.setOnClickListener(this);
		day4.setOnClickListener(this);
		day5.setOnClickListener(this);
		day6.setOnClickListener(this);
		day7.setOnClickListener(this);

	}

	private void loadData() {
		linkList = new LinkedList<Entity>();
		// Rows are kept in cursor order, and onClick treats that order as Monday through Sunday,
		// so the query's ordering decides which text belongs to which day.
		Cursor cursor = dbHelper.find("Reference7", keys, "column1", title);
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
	public boolean onTouch(View v, MotionEvent event) {
		// The pressed label gets the shape2 background on finger-down and loses it on finger-up.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundResource(R.drawable.shape2);

		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundDrawable(null);

		}

		// Returning false leaves the event unconsumed, so the view still performs its click and
		// onClick runs.
		return false;
	}

	@Override
	public void finish() {
		dbHelper.close();
		super.finish();
	}

	@Override
	public void onClick(View v) {
		requsetAd();
		// Only the seven day views register this listener, and each has an Integer tag from
		// loadView, so the cast holds.
		int index = (Integer) v.getTag();
		switch (index) {
		case 1:
			tvTitle.setText("【星期一】");
			break;
		case 2:
			tvTitle.setText("【星期二】");
			break;
		case 3:
			tvTitle.setText("【星期三】");
			break;
		case 4:
			tvTitle.setText("【星期四】");
			break;
		case 5:
			tvTitle.setText("【星期五】");
			break;
		case 6:
			tvTitle.setText("【星期六】");
			break;
		case 7:
			tvTitle.setText("【星期日】");
			break;
		}
		// Day n shows row n−1, so tapping day 7 requires at least seven rows or get throws
		// IndexOutOfBoundsException.
		content.setText(linkList.get(index-1).getColumn3());

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Errors from the banner's own teardown are swallowed so they cannot interrupt
		// destruction.
		try {
			if(ad != null){
				ad.onDestroy();
			}
		} catch (Exception e) {
			
		}
	}
}
