/*
 * Lists fixed menu titles and opens a detail screen for the one tapped, passing its text as the
 * "title" extra. Every entry except the last goes to ShowContent, which loads its rows by that
 * title. Position 17, the eighteenth and final entry, goes to ShowContent2 instead.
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

public class Reference7 extends ListActivity {

	private ArrayList<String> lists;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist2);
		setTitle("推荐量化餐谱");
		showList();
	}
	 public void showList(){
		 lists = new ArrayList<String>();
		 lists.add("春季一周食谱");
		 lists.add("夏季一周食谱"); 
		 lists.add("秋季一周食谱");
		 lists.add("冬季一周食谱");
		 lists.add("低热量食谱");
		 lists.add("低热量、低蛋白、低盐食谱      ");
		 lists.add("低热量、低蛋白、低盐、低嘌呤食谱");
		 lists.add("低热量、低蛋白食谱");
		 lists.add("低热量、低嘌呤食谱");
		 lists.add("低热量、低盐、低嘌呤食谱      ");
		 lists.add("低热量、低盐食谱");
		 lists.add("低热量、低脂、低嘌呤食谱");
		 lists.add("低热量、低脂食谱      ");
		 lists.add("低热量、低脂、低盐食谱");
		 lists.add("低热量、低脂、低盐、低嘌呤食谱");
		 lists.add("低能量、高纤维食谱");
		 lists.add("低能量、高纤维、低脂食谱");
		 lists.add("不同能量糖尿病饮食分配推荐表");
		 // If the constructor throws, the stack trace is printed and null is then passed to
		 // setListAdapter.
		 ArrayAdapter<String> sAdapter = null;
			try {
				sAdapter = new ArrayAdapter<String>(this,
						R.layout.list_item,R.id.tvTitle,lists);
			} catch (Exception e) {
				e.printStackTrace();
			}
		this.setListAdapter(sAdapter);
		 
	 }

	@Override
	protected void onListItemClick(ListView l, View v,
			int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent;
		// 17 is the index of the last item added above, so adding or reordering titles requires
		// moving this check too.
		if(position!=17){
	    intent = new Intent(Reference7.this, ShowContent.class);
		}else{
		intent = new Intent(Reference7.this, ShowContent2.class);	
		}
		// lists is the same list the adapter displays, so position indexes the tapped text
		// directly.
		String title = lists.get(position);
		intent.putExtra("title", title);
		this.startActivity(intent);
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
