/*
 * Covers the message list screen that the home category buttons open: its title, the sorted
 * messages in the static MainActivity.sms_array, the options menu, an empty category, and the
 * ticked state of a row's CheckBox. openCategory clicks a home button, checks that the started
 * intent targets MainActivity, and builds that screen from the intent. One test skips the home
 * screen and sets Home_Activity.str_id directly, because that static field selects the category.
 */
package com.torleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static MainActivity openCategory(int button) {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	@Test
	public void categoryButtonListsItsMessagesSortedByText() {
		MainActivity list = openCategory(R.id.button1);
		assertEquals("Love", ((TextView) list.findViewById(R.id.textView2)).getText().toString());
		// sms_array is static, so it holds the list of the screen built last. The three messages
		// are expected in alphabetical order.
		assertEquals(Arrays.asList(
				"Every beat of my heart says your name.",
				"With you, even an ordinary day feels like a holiday.",
				"You are the first thought of my morning and the last of my night."), MainActivity.sms_array);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		// Asking for position 2 with no view to reuse inflates a fresh row, and its textView1 must
		// hold the third message.
		View row = listView.getAdapter().getView(2, null, listView);
		assertEquals(MainActivity.sms_array.get(2), ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		Menu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void categoryWithNoRowsGivesAnEmptyList() {
		// The category id is written into the static field before the screen is built; a category
		// with no rows must give an adapter count of 0.
		Home_Activity.str_id = "99";
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(0, ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	@Test
	public void tickToastsAndStaysWithItsMessageOnAReusedRow() {
		MainActivity list = openCategory(R.id.button4);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		ListAdapter adapter = listView.getAdapter();
		View row = adapter.getView(0, null, listView);
		CheckBox box = (CheckBox) row.findViewById(R.id.imageView1);
		box.performClick();
		// The toast text ends right after "Checked: " with nothing appended.
		assertEquals("Clicked on Checkbox Checked: ", ShadowToast.getTextOfLatestToast());

		// Handing the row back as convertView for position 1 must return the same view, as
		// ListView recycling does. The box then shows position 1's unticked state instead of
		// keeping position 0's tick.
		assertTrue(row == adapter.getView(1, row, listView));
		assertFalse(box.isChecked());
		// Rebinding position 0 restores its tick, so the state lives in the row's data rather than
		// in the view. Unticking and rebinding then shows it cleared.
		adapter.getView(0, row, listView);
		assertTrue(box.isChecked());
		box.performClick();
		assertEquals("Clicked on Checkbox UnChecked: ", ShadowToast.getTextOfLatestToast());
		adapter.getView(0, row, listView);
		assertFalse(box.isChecked());
	}
}
