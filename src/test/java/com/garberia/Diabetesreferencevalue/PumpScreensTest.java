/*
 * Tests the pump screens under Robolectric. Reference8 first lists two entries and, when one is
 * tapped, refills itself with that type's doses; a dose tap then starts ShowContent3 with sign and
 * id extras. ShowContent3 shows one page per even dose from 6 to 40, moved by the Up and Next
 * buttons or by horizontal flings, and stops at both ends. adIn also checks that the banner sits
 * above btnNext without pushing it out of the window.
 */
package com.garberia.Diabetesreferencevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PumpScreensTest {

	@Test
	public void reference8ListsTheDosesOfATypeAndOpensOne() {
		Reference8 pump = Robolectric.buildActivity(Reference8.class).setup().get();
		assertEquals(2, pump.getListAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		ReferenceTablesTest.tap(pump, pump.getListView().getChildAt(1));
		// Tapping the second entry starts no activity; the same list is refilled with that entry's
		// doses instead.
		assertNull(shadowOf(pump).getNextStartedActivity());
		ListAdapter doses = pump.getListAdapter();
		// Doses 6 to 40 in steps of 2 give (40 - 6) / 2 + 1 = 18 entries.
		assertEquals(18, doses.getCount());
		assertEquals("速效6", doses.getItem(0));
		assertEquals("速效40", doses.getItem(17));
		ReferenceTablesTest.tap(pump, pump.getListView().getChildAt(3));
		Intent started = shadowOf(pump).getNextStartedActivity();
		assertEquals(ShowContent3.class.getName(), started.getComponent().getClassName());
		// Child 3 is the fourth dose, 速效12, so the id extra is the dose number, not the list
		// position 3.
		assertEquals(1, started.getIntExtra("sign", -1));
		assertEquals(12, started.getIntExtra("id", -1));
	}

	@Test
	public void buttonsPageByTwoAndStopAtEachEnd() {
		ShowContent3 page = start(0, 6);
		assertPage(page, "短效6", R.drawable.d6);
		assertFalse(page.findViewById(R.id.btnUp).isEnabled());
		View ad = adIn(page);
		page.findViewById(R.id.btnNext).performClick();
		assertPage(page, "短效8", R.drawable.d8);
		assertTrue(page.findViewById(R.id.btnUp).isEnabled());
		assertNotSame(ad, adIn(page));
		// The loop runs 16 times, for id 10 to 40, and 16 steps of 2 take the page from 8 to 40,
		// the last page.
		for (int id = 10; id <= 40; id += 2) {
			page.findViewById(R.id.btnNext).performClick();
		}
		assertPage(page, "短效40", R.drawable.d40);
		assertFalse(page.findViewById(R.id.btnNext).isEnabled());
		page.findViewById(R.id.btnUp).performClick();
		assertPage(page, "短效38", R.drawable.d38);
		assertTrue(page.findViewById(R.id.btnNext).isEnabled());
	}

	@Test
	public void flingsPageForwardAndBackButNotPastAnEnd() {
		ShowContent3 page = start(1, 38);
		assertPage(page, "速效38", R.drawable.s38);
		// A right-to-left swipe (x from 400 to 100) moves forward and a left-to-right swipe moves
		// back; a fling past 40 or before 6 leaves the page unchanged.
		fling(page, 400, 100);
		assertPage(page, "速效40", R.drawable.s40);
		fling(page, 400, 100);
		assertPage(page, "速效40", R.drawable.s40);
		fling(page, 100, 400);
		assertPage(page, "速效38", R.drawable.s38);
		page = start(1, 6);
		fling(page, 100, 400);
		assertPage(page, "速效6", R.drawable.s6);
	}

	private static ShowContent3 start(int sign, int id) {
		Intent intent = new Intent().putExtra("sign", sign).putExtra("id", id);
		return Robolectric.buildActivity(ShowContent3.class, intent).setup().get();
	}

	private static void assertPage(ShowContent3 page, String title, int drawable) {
		assertEquals(title, page.getTitle().toString());
		assertSame(page.getDrawable(drawable).getConstantState(),
				page.findViewById(R.id.llayout).getBackground().getConstantState());
	}

	private static void fling(ShowContent3 page, float fromX, float toX) {
		View layout = page.findViewById(R.id.llayout);
		long t = SystemClock.uptimeMillis();
		// Each fling is a DOWN, one MOVE halfway and an UP 20 ms later, all at y = 300, so 300
		// pixels are covered in 20 ms.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	private static View adIn(ShowContent3 page) {
		ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
		View ad = null;
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdView) {
				assertNull(ad);
				ad = content.getChildAt(i);
			}
		}
		assertNotNull(ad);
		shadowOf(Looper.getMainLooper()).idle();
		View next = page.findViewById(R.id.btnNext);
		int[] adAt = new int[2], nextAt = new int[2];
		ad.getLocationInWindow(adAt);
		next.getLocationInWindow(nextAt);
		// btnNext must start at or below the ad's bottom edge and end within the root view's
		// height.
		assertTrue(nextAt[1] >= adAt[1] + ad.getHeight());
		assertTrue(nextAt[1] + next.getHeight() <= content.getRootView().getHeight());
		return ad;
	}
}
