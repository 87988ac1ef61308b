/*
 * Plain stand-in for the ad library's AdView banner. The ad service is not rebuilt here: the view
 * is an empty view in the given background colour, and onDestroy has nothing to release.
 */
package net.youmi.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, int backgroundColor, int textColor, int backgroundTransparent) {
		super(context);
		setBackgroundColor(backgroundColor);
	}

	public void onDestroy() {
	}
}
