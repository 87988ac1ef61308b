/*
 * Serves as the launch menu: eight buttons each open one of the activities Reference1 through
 * Reference8, and an image button opens WebAbout. onCreate sets the layout, then loadView stores
 * an integer tag from 1 to 8 on each button and registers this activity as their shared click
 * listener. onClick reads that tag back to choose which activity to start. The about button has
 * its own click listener, plus a touch listener that swaps its background while it is pressed.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;

import net.youmi.android.AdManager;

public class First extends Activity implements OnClickListener{
	static {
         // Runs once, when the class is first loaded and before any instance exists, so the ad
         // library is set up before any screen that holds an ad view is created.
         AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, "1.1");
    }  

	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before loadView runs, because findViewById returns null
		// before then and the first setTag call would throw.
		setContentView(R.layout.first);		
		this.loadView();
	}
	
	private void loadView(){
		btn1=(Button)this.findViewById(R.id.Ibtn1);
		btn2=(Button)this.findViewById(R.id.Ibtn2);
		btn3=(Button)this.findViewById(R.id.Ibtn3);
		btn4=(Button)this.findViewById(R.id.Ibtn4);
		btn5=(Button)this.findViewById(R.id.Ibtn5);
		btn6=(Button)this.findViewById(R.id.Ibtn6);
		btn7=(Button)this.findViewById(R.id.Ibtn7);
		btn8=(Button)this.findViewById(R.id.Ibtn8);
		// onClick switches on these numbers, so each tag must match its case: for example, tag 3
		// leads to Reference3.
		btn1.setTag(1);
		btn2.setTag(2);
		btn3.setTag(3);
		btn4.setTag(4);
		btn5.setTag(5);
		btn6.setTag(6);
		btn7.setTag(7);
		btn8.setTag(8);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		
		// Declared final so the anonymous touch listener below can refer to it.
		final ImageButton IbtnAbout=(ImageButton)findViewById(R.id.IbtnAbout); 
        IbtnAbout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(First.this, WebAbout.class); 
	            startActivity(intent); 
				
			}
		});
        
       IbtnAbout.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					IbtnAbout.setBackgroundResource(R.drawable.about_clicked);
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					IbtnAbout.setBackgroundResource(R.drawable.about);
				}
				
				// Returning false leaves the event unconsumed, so the click listener above still
				// receives the tap and starts WebAbout.
				return false;
			}
        
        });
	}
	@Override
	public void onClick(View v) {
		Button button=(Button)v;
		// The cast and unboxing assume an Integer tag; only the eight tagged buttons have this
		// activity as their listener.
		int tag=(Integer)button.getTag();
		// A tag outside 1 to 8 matches no case, so nothing happens.
		switch(tag){
		case 1:
			Intent intent=new Intent(First.this,Reference1.class);
			startActivity(intent);
			break;
		case 2:
			Intent intent2=new Intent(First.this,Reference2.class);
			startActivity(intent2);
			break;
		case 3:
			Intent intent3=new Intent(First.this,Reference3.class);
			startActivity(intent3);
			break;
		case 4:
			Intent intent4=new Intent(First.this,Reference4.class);
			startActivity(intent4);
			break;
		case 5:
			Intent intent5=new Intent(First.this,Reference5.class);
			startActivity(intent5);
			break;
		case 6:
			Intent intent6=new Intent(First.this,Reference6.class);
			startActivity(intent6);
			break;
		case 7:
			Intent intent7=new Intent(First.this,Reference7.class);
			startActivity(intent7);
			break;
		case 8:
			Intent intent8=new Intent(First.this,Reference8.class);
			startActivity(intent8);
			break;
		}
	}
	
}
