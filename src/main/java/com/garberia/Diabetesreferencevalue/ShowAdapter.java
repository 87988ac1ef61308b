/*
 * Binds a list of Entity rows to up to five text columns per row. Callers set tag, index and the
 * list before attaching the adapter. tag chooses the row layout at inflation and which columns are
 * hidden or resized. index chooses the single highlighted row, and each getView pulls its texts
 * from the Entity at that position.
 */
package com.garberia.Diabetesreferencevalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.Diabetesreferencevalue.dao.Entity;

import java.util.LinkedList;

/**
 * 列表适配器 显示
 */
public class ShowAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private LinkedList<Entity> linkedList;
	/**
	 * Screen kind: 2 and 6 select their own row layouts and any other value uses list_item1;
	 * values 1, 2, 3, 5 and 6 also change which columns are shown.
	 */
	private int tag;
	/**
	 * Position to highlight; -1 highlights nothing.
	 */
	private int index;

	public ShowAdapter(Context context) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public void setList(LinkedList<Entity> linkedList) {
		this.linkedList = linkedList;
	}

	@Override
	public int getCount() {
		// Requires setList to have been called before the list asks for rows; a null list throws
		// here.
		return linkedList.size();
	}
	

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Entity, so callers look rows up in their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout view;
		if (convertView == null) {
			// tag matters only when a new row is inflated; a recycled convertView keeps the layout
			// it was built with, which is consistent as long as tag is set before the adapter is
			// attached.
			if (tag == 2) {
				view = (LinearLayout) mInflater.inflate(R.layout.list_item2,
						parent, false);
			} else if(tag==6){
				view = (LinearLayout) mInflater.inflate(R.layout.list_item6,
						parent, false);
			}else {
				view = (LinearLayout) mInflater.inflate(R.layout.list_item1,
						parent, false);
			}

		} else {
			view = (LinearLayout) convertView;
		}
		// Cleared first because a recycled row may still carry the highlight from the position it
		// showed before.
		view.setBackgroundDrawable(null);
		if (index != -1) {
			if (position == index) {
				view.setBackgroundColor(0x56ffffff);
			}
		}
		TextView column1 = (TextView) view.findViewById(R.id.item1_1);
		TextView column2 = (TextView) view.findViewById(R.id.item1_2);
		TextView column3 = (TextView) view.findViewById(R.id.item1_3);
		TextView column4 = (TextView) view.findViewById(R.id.item1_4);
		TextView column5 = (TextView) view.findViewById(R.id.item1_5);
		if (tag == 1) {
			column5.setVisibility(View.GONE);
		}
		if (tag == 2) {
			// setWidth and setHeight take pixels, so these cells are fixed at 100 px regardless of
			// screen density.
			column1.setWidth(100);
			column2.setHeight(100);
			column3.setVisibility(View.GONE);
			column4.setVisibility(View.GONE);
			column5.setVisibility(View.GONE);
		}
		if (tag == 3) {
			column4.setVisibility(View.GONE);
			column5.setVisibility(View.GONE);
		}
		if(tag==5 || tag==6){
			column1.setWidth(100);
			column4.setVisibility(View.GONE);
			column5.setVisibility(View.GONE);
		}
		// Columns four and five are bound even when hidden; for Reference5 and Reference6 they are
		// never set in the Entity.
		Entity entity = linkedList.get(position);
		column1.setText(entity.getColumn1());
		column2.setText(entity.getColumn2());
		column3.setText(entity.getColumn3());
		column4.setText(entity.getColumn4());
		column5.setText(entity.getColumn5());
		return view;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
