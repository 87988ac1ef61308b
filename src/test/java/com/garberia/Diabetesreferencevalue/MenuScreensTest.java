/*
 * Tests the Reference7 menu list under Robolectric, along with the two detail screens it opens:
 * ShowContent for the weekly menus and ShowContent2 for the energy table. Expected texts are read
 * from the Reference7 table with BundledRows, so the tests follow the stored data. start passes
 * the title extra a screen needs, assertShows lays the screen out and compares header and content,
 * and adIn checks for exactly one banner.
 */
package com.garberia.Diabetesreferencevalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garberia.Diabetesreferencevalue.dao.DBHelper;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	/**
	 * The trailing spaces belong to the stored column1 key; DBHelperTest shows that the trimmed
	 * title matches no rows.
	 */
	private static final String LOW_FAT = "低热量、低脂食谱      ";
	private static final String ENERGY = "不同能量糖尿病饮食分配推荐表";

	@Test
	public void reference7ListsTheTitlesAndOpensEachWithItsRows() {
		Reference7 menu = Robolectric.buildActivity(Reference7.class).setup().get();
		ListAdapter adapter = menu.getListAdapter();
		assertEquals(18, adapter.getCount());
		assertEquals("春季一周食谱", adapter.getItem(0));
		// A DBHelper is opened and closed so that the database copy exists before BundledRows
		// opens it read-only.
		new DBHelper(menu).close();
		// Idling the main looper runs the pending layout, which gives the list child views to tap.
		shadowOf(Looper.getMainLooper()).idle();
		ReferenceTablesTest.tap(menu, menu.getListView().getChildAt(0));
		assertEquals(adapter.getItem(0), shadowOf(menu).getNextStartedActivity().getStringExtra("title"));
		for (int position = 0; position < 18; position++) {
			// performItemClick reaches the item-click listener without a touch, and the position
			// doubles as the row id.
			menu.getListView().performItemClick(null, position, position);
			Intent started = shadowOf(menu).getNextStartedActivity();
			String title = started.getStringExtra("title");
			assertEquals(adapter.getItem(position), title);
			// Positions 0 to 16 open ShowContent with 7 stored rows, one per weekday, and position
			// 17 opens ShowContent2 with 8 rows.
			assertEquals((position < 17 ? ShowContent.class : ShowContent2.class).getName(),
					started.getComponent().getClassName());
			assertEquals(position < 17 ? 7 : 8, BundledRows.read(menu, "Reference7", title, "column3").size());
		}
	}

	@Test
	public void showContentShowsMondayAndATabShowsItsDay() {
		Activity screen = start(ShowContent.class, LOW_FAT);
		List<String[]> rows = BundledRows.read(screen, "Reference7", LOW_FAT, "column3");
		assertEquals(LOW_FAT, screen.getTitle().toString());
		assertShows(screen, "【星期一】", rows.get(0)[0]);
		View ad = adIn(screen);
		View wednesday = screen.findViewById(R.id.day3);
		long now = SystemClock.uptimeMillis();
		// A DOWN alone gives the Wednesday tab the shape2 background; the UP clears it to null and
		// shows row 2, Wednesday's text.
		wednesday.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
		assertSame(screen.getDrawable(R.drawable.shape2).getConstantState(),
				wednesday.getBackground().getConstantState());
		wednesday.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
		assertNull(wednesday.getBackground());
		assertShows(screen, "【星期三】", rows.get(2)[0]);
		// Changing the day is expected to put a new AdView in place of the old one.
		assertNotSame(ad, adIn(screen));
		screen.findViewById(R.id.day7).performClick();
		assertShows(screen, "【星期日】", rows.get(6)[0]);
	}

	@Test
	public void showContent2ShowsTheFirstLevelAndATabShowsItsRow() {
		Activity screen = start(ShowContent2.class, ENERGY);
		List<String[]> rows = BundledRows.read(screen, "Reference7", ENERGY, "column2", "column3");
		// The first header is fixed text, while later tabs show column2 of their row as the header
		// and column3 as the content.
		assertShows(screen, "【1000千卡(4184)千焦/天】", rows.get(0)[1]);
		View ad = adIn(screen);
		screen.findViewById(R.id.day8).performClick();
		assertShows(screen, rows.get(7)[0], rows.get(7)[1]);
		assertNotSame(ad, adIn(screen));
	}

	private static Activity start(Class<? extends Activity> screen, String title) {
		Intent intent = new Intent().putExtra("title", title);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void assertShows(Activity screen, String header, String text) {
		shadowOf(Looper.getMainLooper()).idle();
		// A positive height shows that the scroll view was laid out, not only filled with text.
		assertTrue(screen.findViewById(R.id.svContent).getHeight() > 0);
		assertEquals(header, ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals(text, ((TextView) screen.findViewById(R.id.content)).getText().toString());
	}

	private static View adIn(Activity screen) {
		LinearLayout layout = (LinearLayout) screen.findViewById(R.id.layout);
		assertEquals(1, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof AdView);
		return layout.getChildAt(0);
	}
}
