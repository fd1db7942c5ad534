/*
 * Checks the home screen under Robolectric: the package's launch intent names it, and button6
 * opens About, whose first two text views hold app_name and about_text. An interstitial must reach
 * onPresentScreen, and the reload timer must be cancelled both on back and on recreation. Timer
 * state is probed through the activity's timer field, so these tests need that field to stay
 * reachable from this package.
 */
package com.torleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.Ad;

import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/** Counts the interstitials that the home screen shows. */
	public static class ShownHome extends Home_Activity {
		int shown;

		@Override
		public void onPresentScreen(Ad ad) {
			shown++;
		}
	}

	@Test
	public void launchIntentOpensHomeWhoseAboutButtonShowsAbout() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torleza");
		assertEquals(Home_Activity.class.getName(), launch.getComponent().getClassName());
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class, launch).setup().get();

		home.findViewById(R.id.button6).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());
		About_Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
		// The content frame holds the inflated layout as its first child; that layout's first two
		// children are read as the title and the text.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals(about.getString(R.string.about_text), ((TextView) page.getChildAt(1)).getText().toString());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		ShownHome home = Robolectric.buildActivity(ShownHome.class).setup().get();
		// Idling the main looper runs what has been posted to it, including the callback that
		// InterstitialAd.loadAd posts. The check only asks for one or more presentations.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.shown >= 1);
	}

	/**
	 * Timer.schedule throws IllegalStateException once the timer is cancelled, so a schedule that
	 * succeeds means the timer is still live.
	 */
	static void assertTimerCancelled(Home_Activity home) {
		try {
			home.timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 0);
			fail("the reload timer still runs");
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void backCancelsTheReloadTimerAndFinishes() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		assertTimerCancelled(home);
	}

	@Test
	public void rotationCancelsTheOldScreensReloadTimer() {
		ActivityController<Home_Activity> controller = Robolectric.buildActivity(Home_Activity.class).setup();
		Home_Activity old = controller.get();
		// recreate destroys the first instance and builds a new one, so old refers to the
		// destroyed screen whose timer must be cancelled.
		controller.recreate();
		assertTimerCancelled(old);
	}
}
