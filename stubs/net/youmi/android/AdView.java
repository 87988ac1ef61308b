/*
 * Plain stand-in for the ad library's AdView banner. The ad service is not rebuilt here: the view
 * is an empty banner strip in the given background colour, measured to the full width it is given
 * and, at wrap_content, to a fixed banner height of 50dp. onDestroy has nothing to release.
 */
package net.youmi.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private static final int BANNER_HEIGHT_DP = 50;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, int backgroundColor, int textColor, int backgroundTransparent) {
		super(context);
		setBackgroundColor(backgroundColor);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int banner = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(banner, heightMeasureSpec));
	}

	public void onDestroy() {
	}
}
