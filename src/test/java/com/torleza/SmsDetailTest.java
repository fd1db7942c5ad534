/*
 * Exercises the message detail screen: opening it from a tapped list row, sharing, stepping with
 * the previous and next buttons, swiping, and the interstitial. openAt skips the list by writing
 * the static fields Home_Activity.str_name, MainActivity.sms_array and MainActivity.sms_id before
 * it builds the screen, so each such test starts from a known three-message list at a chosen
 * index. onScreen reads the activity's textView field, and every step and swipe is checked through
 * it.
 */
package com.torleza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.Ad;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsDetailTest {
	/** Counts the interstitials that the detail screen shows. */
	public static class ShownDetail extends Sms_detail {
		int shown;

		@Override
		public void onPresentScreen(Ad ad) {
			shown++;
		}
	}

	static <T extends Sms_detail> T openAt(Class<T> type, int index) {
		Home_Activity.str_name = "Test";
		// Writes a new three-message list; index picks the message shown first.
		MainActivity.sms_array = new ArrayList<String>(Arrays.asList("first", "second", "third"));
		MainActivity.sms_id = index;
		return Robolectric.buildActivity(type).setup().get();
	}

	static String onScreen(Sms_detail detail) {
		return detail.textView.getText().toString();
	}

	@Test
	public void tappedRowShowsUnderItsCategoryAndShareSendsIt() {
		MainActivity list = MainActivityTest.openCategory(R.id.button3);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		// Passes the row view for position 1 with id 1; the list must start Sms_detail showing
		// that message.
		listView.performItemClick(listView.getAdapter().getView(1, null, listView), 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(Sms_detail.class.getName(), next.getComponent().getClassName());
		Sms_detail detail = Robolectric.buildActivity(Sms_detail.class, next).setup().get();
		// The detail screen must carry button3's category title.
		assertEquals("Good Morning", ((TextView) detail.findViewById(R.id.textView2)).getText().toString());
		assertEquals(MainActivity.sms_array.get(1), onScreen(detail));

		detail.findViewById(R.id.imageView3).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(MainActivity.sms_array.get(1), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
	}

	@Test
	public void nextAndPreviousStepFromTheTappedMessageAndWrap() {
		Sms_detail detail = openAt(Sms_detail.class, 1);
		View previous = detail.findViewById(R.id.imageView1);
		View next = detail.findViewById(R.id.imageView2);
		assertEquals("second", onScreen(detail));
		// From index 1, previous goes to 0, then wraps to 2; next wraps back to 0 and then goes to
		// 1.
		previous.performClick();
		assertEquals("first", onScreen(detail));
		previous.performClick();
		assertEquals("third", onScreen(detail));
		next.performClick();
		assertEquals("first", onScreen(detail));
		next.performClick();
		assertEquals("second", onScreen(detail));
	}

	static void swipe(View view, float fromX, float toX) {
		// Sends a down and then an up at y 50, 10 ms apart, with no move in between. Only the
		// horizontal distance from fromX to toX changes between calls.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	@Test
	public void swipeOverHundredPixelsStepsAndAShorterOneDoesNot() {
		Sms_detail detail = openAt(Sms_detail.class, 1);
		View switcher = detail.findViewById(R.id.textSwitcher);
		// A distance of exactly 100 does nothing. 101 to the right steps from second back to
		// first, and 101 to the left steps forward again. 100 to the left does nothing, so in both
		// directions the distance must be over 100.
		swipe(switcher, 100, 200);
		assertEquals("second", onScreen(detail));
		swipe(switcher, 100, 201);
		assertEquals("first", onScreen(detail));
		swipe(switcher, 201, 100);
		assertEquals("second", onScreen(detail));
		swipe(switcher, 200, 100);
		assertEquals("second", onScreen(detail));
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		ShownDetail detail = openAt(ShownDetail.class, 0);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Exactly one presentation is expected here, where the home test accepts one or more.
		assertEquals(1, detail.shown);
	}
}
