/*
 * Shows one full-screen image at a time, picked by an even id from 6 to 40 and by a sign flag,
 * both taken from the intent extras. check maps the id to a drawable and sets the window title as
 * a side effect: sign 0 selects the d-prefixed set, any other value the s-prefixed set. The up and
 * next buttons, and horizontal flings sent through the gesture detector, step the id by 2. The
 * buttons are disabled at the bounds. Every step rebuilds the ad view at the bottom of the
 * content.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import net.youmi.android.AdView;

/**
 * Description: shows reference images, paged by id with buttons or flings
 */
public class ShowContent3 extends Activity implements GestureDetector.OnGestureListener{
	
	private Button btnUp, btnNext;
	
	private GestureDetector mGestureDetector;
	/**
	 * Current id, taken from the "id" extra and moved in steps of 2.
	 */
	private int checkedId;
	/**
	 * Last drawable that check resolved. An id that matches no case returns this old value, which
	 * is 0 before any match.
	 */
	private int checked;
	private int sign;
	private String titleString;
	
	private int minId = 6, maxId = 40;
	private LinearLayout layout;
	private AdView ad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.temp);
		
		
		Bundle bundle = this.getIntent().getExtras();
		checkedId = bundle.getInt("id");
		sign = bundle.getInt("sign");
		
		layout=(LinearLayout)findViewById(R.id.llayout);
		// Long-clickable lets the layout claim the touch stream, so MOVE and UP events still
		// arrive for fling detection even though onDown returns false.
		layout.setLongClickable(true);
		layout.setBackgroundResource(this.check(checkedId));
			
		btnUp = (Button)this.findViewById(R.id.btnUp);
		btnNext = (Button)this.findViewById(R.id.btnNext);
		// An id already at or past a bound starts with that direction's button disabled.
		if(checkedId <= minId){
			btnUp.setEnabled(false);
		}
		if(checkedId >= maxId)
		{
			btnNext.setEnabled(false);
		}
		mGestureDetector = new GestureDetector(this);
		
		this.DoEvent();
		showAd();
	}
	/**
	 * Each call builds a new ad view and adds it through addContentView at full width. Callers
	 * must detach any earlier view first, as requsetAd does.
	 */
	private void showAd(){
		//广告
		ad= new AdView(this, 0xff888888, 0xffffffff, 100);
		//去除广告的上下边距
		ad.setPadding(0, 0, 0, 0);
		
	
		//实例化LayoutParams(重要)
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
			android.widget.LinearLayout.LayoutParams.FILL_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
	
		//调用Activity的addContentView函数
		
		addContentView(ad, layoutParams);
	}
	private void requsetAd(){
		if(ad!=null){
				ad.onDestroy();
				// remove the old ad so that ads don't pile up on the content view
				if(ad.getParent() instanceof ViewGroup){
					((ViewGroup)ad.getParent()).removeView(ad);
				}
				
				// After the old view is detached from its parent, showAd attaches a fresh one and
				// replaces the reference in ad.
				showAd();
			}
	}
	/**
	 * Needs btnUp, btnNext, layout and mGestureDetector to be set already, as onCreate does before
	 * calling this.
	 */
	public void DoEvent()
	{
		btnUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DoUp();
			}
		});
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DoNext();
			}
		});
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every touch on the layout goes to the detector, and its result is returned as
				// this listener's result.
				return mGestureDetector.onTouchEvent(event);
			}
		});
	}
	
	private void DoUp()
	{
		// For example, going from 8 to 6 disables up. Moving back always leaves room forward, so
		// next is re-enabled.
		checkedId = checkedId - 2;
		layout.setBackgroundResource(this.check(checkedId));
		if(checkedId <= minId){
			btnUp.setEnabled(false);
		}
		btnNext.setEnabled(true);
		requsetAd();
	}
	
	private void DoNext()
	{
		// For example, going from 38 to 40 disables next.
		checkedId = checkedId + 2;
		layout.setBackgroundResource(this.check(checkedId));
		if(checkedId >= maxId){
			btnNext.setEnabled(false);
		}
		btnUp.setEnabled(true);
		requsetAd();
	}
	
	public int check(int id)//根据关卡ID返回对应的图片ID
	{
		switch(id)
		{
		case 6:
			// In every case the sign 0 branch breaks early, otherwise control falls through to the
			// s branch. For id 12, sign 0 gives d12 and the title with 12, while sign 1 gives s12.
			if(sign==0){
				titleString="短效6";
				setTitle(titleString);
				checked = R.drawable.d6;break;
				}
			titleString="速效6";
			setTitle(titleString);
			checked = R.drawable.s6;break;
		case 8:
			if(sign==0){
				titleString="短效8";
				setTitle(titleString);
				checked = R.drawable.d8;break;
			}
			titleString="速效8";
			setTitle(titleString);
			checked = R.drawable.s8;break;
		case 10:
			if(sign==0){
				titleString="短效10";
				setTitle(titleString);
				checked = R.drawable.d10;break;
			}
			titleString="速效10";
			setTitle(titleString);
			checked = R.drawable.s10;
			break;
		case 12:
			if(sign==0){
				titleString="短效12";
				setTitle(titleString);
				checked = R.drawable.d12;break;
			}
			titleString="速效12";
			setTitle(titleString);
			checked = R.drawable.s12;
			break;
		case 14:
			if(sign==0){
				titleString="短效14";
				setTitle(titleString);
				checked = R.drawable.d14;break;
			}
			titleString="速效14";
			setTitle(titleString);
			checked = R.drawable.s14;break;
		case 16:
			if(sign==0){
				titleString="短效16";
				setTitle(titleString);
				checked = R.drawable.d16;break;
			}
			titleString="速效16";
			setTitle(titleString);
			checked = R.drawable.s16;break;
		case 18:
			if(sign==0){
				titleString="短效18";
				setTitle(titleString);
				checked = R.drawable.d18;break;
			}
			titleString="速效18";
			setTitle(titleString);
			checked = R.drawable.s18;break;
		case 20:
			if(sign==0){
				titleString="短效20";
				setTitle(titleString);
				checked = R.drawable.d20;break;
			}
			titleString="速效20";
			setTitle(titleString);
			checked = R.drawable.s20;break;
		case 22:
			if(sign==0){
				titleString="短效22";
				setTitle(titleString);
				checked = R.drawable.d22;break;
			}
			titleString="速效22";
			setTitle(titleString);
			checked = R.drawable.s22;break;
		case 24:
			if(sign==0){
				titleString="短效24";
				setTitle(titleString);
				checked = R.drawable.d24;break;
			}
			titleString="速效24";
			setTitle(titleString);
			checked = R.drawable.s24;break;
		case 26:
			if(sign==0){titleString="短效26";
				setTitle(titleString);
				checked = R.drawable.d26;break;}
			titleString="速效26";
			setTitle(titleString);
			checked = R.drawable.s26;break;
		case 28:
			if(sign==0){titleString="短效28";
			setTitle(titleString);
				checked = R.drawable.d28;break;}
			titleString="速效28";
			setTitle(titleString);
			checked = R.drawable.s28;break;
		case 30:
			if(sign==0){titleString="短效30";
			setTitle(titleString);
				checked = R.drawable.d30;break;}
			titleString="速效30";
			setTitle(titleString);
			checked = R.drawable.s30;break;
		case 32:
			if(sign==0){titleString="短效32";
			setTitle(titleString);
				checked = R.drawable.d32;break;}
			titleString="速效32";
			setTitle(titleString);
			checked = R.drawable.s32;break;
		case 34:
			if(sign==0){titleString="短效34";
			setTitle(titleString);
				checked = R.drawable.d34;break;}
			titleString="速效34";
			setTitle(titleString);
			checked = R.drawable.s34;break;
		case 36:
			if(sign==0){titleString="短效36";
			setTitle(titleString);
			checked = R.drawable.d36;break;
		}
			titleString="速效36";
			setTitle(titleString);
			checked = R.drawable.s36;break;
		case 38:
			if(sign==0){titleString="短效38";
			setTitle(titleString);
				checked = R.drawable.d38;break;
				}
			titleString="速效38";
			setTitle(titleString);
			checked = R.drawable.s38;break;
		case 40:
			if(sign==0){
				titleString="短效40";
				setTitle(titleString);
				checked = R.drawable.d40;break;
				}
			titleString="速效40";
			setTitle(titleString);
			checked = R.drawable.s40;break;
		}
		return checked;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward fling moves to the next image and a rightward one to the previous. The bounds
		// are checked here because DoNext and DoUp do not check them. For example, x going from
		// 400 to 250 with velocityX -900 gives 150 > 100 and 900 > 200, so DoNext runs if
		// checkedId < 40.
		if(e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 200 && checkedId < maxId)
		{
			DoNext();
		}
		else if(e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 200 && checkedId > minId)
		{
			DoUp();
		}
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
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
