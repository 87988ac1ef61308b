/*
 * Drives the First launch screen under Robolectric. The tests check the eight button labels, that
 * button i starts Reference(i + 1), that the About button swaps its background while pressed, and
 * that About opens WebAbout on the bundled info.htm page with JavaScript enabled. Started
 * activities are read back from the shadow's queue of started intents.
 */
package com.garberia.Diabetesreferencevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
	/**
	 * BUTTONS[i] and TITLES[i] describe the same button, and index i also picks the Reference
	 * class, so both arrays keep one order.
	 */
	private static final int[] BUTTONS = { R.id.Ibtn1, R.id.Ibtn2, R.id.Ibtn3, R.id.Ibtn4,
			R.id.Ibtn5, R.id.Ibtn6, R.id.Ibtn7, R.id.Ibtn8 };
	private static final String[] TITLES = { "化验正常值及单位换算", "2型糖尿病控制指标",
			"少儿1型糖尿病血糖控制目标", "临床监测方案表", "食物生糖指数", "食物等值交换表", "推荐量化餐谱",
			"胰岛素泵基础率设定推荐表" };

	/**
	 * JUnit makes a new instance for each test, so each test gets its own First, already taken
	 * through create, start and resume by setup().
	 */
	private final First first = Robolectric.buildActivity(First.class).setup().get();

	@Test
	public void startShowsTheEightLabelledButtons() {
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(TITLES[i], ((Button) first.findViewById(BUTTONS[i])).getText().toString());
		}
	}

	@Test
	public void eachButtonOpensItsReferenceScreen() {
		for (int i = 0; i < BUTTONS.length; i++) {
			first.findViewById(BUTTONS[i]).performClick();
			Intent started = shadowOf(first).getNextStartedActivity();
			// Removing every '1' from Reference1's full name and appending i + 1 gives the
			// expected class: i = 0 yields Reference1 again, and i = 7 yields Reference8.
			assertEquals(Reference1.class.getName().replace("1", "") + (i + 1),
					started.getComponent().getClassName());
		}
	}

	@Test
	public void pressingAboutSwapsItsBackgroundAndBack() {
		ImageButton about = (ImageButton) first.findViewById(R.id.IbtnAbout);
		long now = SystemClock.uptimeMillis();
		about.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// Backgrounds are compared by constant state because getDrawable returns a new Drawable
		// object on each call.
		assertSame(first.getDrawable(R.drawable.about_clicked).getConstantState(),
				about.getBackground().getConstantState());
		about.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		assertSame(first.getDrawable(R.drawable.about).getConstantState(),
				about.getBackground().getConstantState());
	}

	@Test
	public void aboutOpensWebAboutOnTheBundledPage() throws Exception {
		first.findViewById(R.id.IbtnAbout).performClick();
		Intent started = shadowOf(first).getNextStartedActivity();
		assertEquals(WebAbout.class.getName(), started.getComponent().getClassName());
		WebAbout about = Robolectric.buildActivity(WebAbout.class, started).setup().get();
		WebView webView = (WebView) about.findViewById(R.id.wbabout);
		assertEquals("file:///android_asset/info.htm", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		try (InputStream page = about.getAssets().open("info.htm")) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("糖尿病"));
		}
	}
}
