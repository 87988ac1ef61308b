/*
 * Checks the six table screens, Reference1 to Reference6, against their stored tables under
 * Robolectric, and checks the row highlight of Reference6. check reads the table named after the
 * activity class and expects one list row per stored row. It also expects only as many header and
 * cell columns as titles were given, with the rest hidden, and compares the text of every cell.
 * tap sends a real touch through the activity and is also used by the menu and pump tests.
 */
package com.garberia.Diabetesreferencevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferenceTablesTest {
	/**
	 * HEADER, ITEM and COLUMNS are indexed alike: index c is the same column in the header bar, in
	 * a row view and in the table.
	 */
	private static final int[] HEADER = { R.id.column1_1, R.id.column1_2, R.id.column1_3,
			R.id.column1_4, R.id.column1_5 };
	private static final int[] ITEM = { R.id.item1_1, R.id.item1_2, R.id.item1_3, R.id.item1_4,
			R.id.item1_5 };
	private static final String[] COLUMNS = { "column1", "column2", "column3", "column4", "column5" };

	@Test
	public void eachScreenShowsItsTableInTheColumnsItsTagShows() {
		check(Reference1.class, "化验正常值及单位换算", "项目", "旧制单位", "换算系数", "国际单位");
		check(Reference2.class, "2型糖尿病控制指标", "指标", "目标值");
		check(Reference3.class, "少儿1型糖尿病血糖控制目标", "分期", "餐前", "睡前");
		check(Reference4.class, "临床监测方案表", "检查项目", "初访", "随访", "每季度随访", "每年随访");
		check(Reference5.class, "食物生糖指数", "食物种类", "食物名称", "GI");
		check(Reference6.class, "食物等值交换表", "分类", "重量(克)", "食品");
	}

	private void check(Class<? extends ListActivity> screen, String title, String... headers) {
		ListActivity activity = Robolectric.buildActivity(screen).setup().get();
		assertEquals(title, activity.getTitle().toString());
		// Only the first headers.length columns are read, for example column1 and column2 for
		// Reference2's two headers.
		List<String[]> rows = BundledRows.read(activity, screen.getSimpleName(), null,
				Arrays.copyOf(COLUMNS, headers.length));
		assertFalse(rows.isEmpty());
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(rows.size(), adapter.getCount());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.getListView().getChildCount() > 0);
		for (int c = 0; c < HEADER.length; c++) {
			// With two headers, columns 0 and 1 must be VISIBLE and columns 2 to 4 GONE, both in
			// the header and in every row.
			int shown = c < headers.length ? View.VISIBLE : View.GONE;
			TextView header = (TextView) activity.findViewById(HEADER[c]);
			assertEquals(shown, header.getVisibility());
			for (int r = 0; r < rows.size(); r++) {
				// getView is called for every position, so rows that are off screen are checked
				// too, not only the laid-out children.
				TextView cell = (TextView) adapter.getView(r, null, activity.getListView()).findViewById(ITEM[c]);
				assertEquals(shown, cell.getVisibility());
				if (shown == View.VISIBLE) {
					assertEquals(rows.get(r)[c], cell.getText().toString());
				}
			}
			if (shown == View.VISIBLE) {
				assertEquals(headers[c], header.getText().toString());
			}
		}
	}

	@Test
	public void tappingARowHighlightsItClearsTheOneBeforeAndKeepsItWhenRedrawn() {
		Reference6 screen = Robolectric.buildActivity(Reference6.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = screen.getListView();
		tap(screen, list.getChildAt(1));
		tap(screen, list.getChildAt(3));
		assertNull(list.getChildAt(1).getBackground());
		assertEquals(0x56ffffff, ((ColorDrawable) list.getChildAt(3).getBackground()).getColor());
		ListAdapter adapter = list.getAdapter();
		// Reusing row 1's view for position 3 must give the highlight, and reusing that view for
		// position 2 must clear it, so the highlight follows the position rather than the view.
		View redrawn = adapter.getView(3, list.getChildAt(1), list);
		assertEquals(0x56ffffff, ((ColorDrawable) redrawn.getBackground()).getColor());
		assertNull(adapter.getView(2, redrawn, list).getBackground());
	}

	/** Touches the screen at the middle of a laid-out view, as a finger does, and lets it act. */
	static void tap(Activity screen, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// x and y are the view's centre in window coordinates, the space in which the activity
		// dispatches touches.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Idling for a second runs the click and any other callbacks the touch posted with a
		// delay, before the caller checks the results.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
