/*
 * Drives the signature screen end to end under Robolectric. Each test reaches it through the home
 * screen's button9 and draws strokes by dispatching touch events to the pad. It then presses the
 * screen's buttons and checks the latest toast, whether the activity is finishing, and which files
 * exist in the external files folder. The helpers are used in that order: openFromFavorite builds
 * the screen, stroke draws on its pad, and saved builds the expected path from the same
 * external_dir string that the screen's save handler uses.
 */
package com.torleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureSignatureTest {
	static CaptureSignature openFromFavorite() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.button9).performClick();
		// The intent that the click started is fed into a new controller, so the screen is created
		// the way the Favorite button opens it.
		return Robolectric.buildActivity(CaptureSignature.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/**
	 * Draws a horizontal stroke at height y: down at x 10, a move to x 60, then up at x 110.
	 * Signature turns both the move and the up into lineTo calls, so the path spans x 10 to 110
	 * and covers x 60.
	 */
	static void stroke(View pad, float y) {
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, y, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 110, y, 0));
	}

	static File saved(CaptureSignature screen, String name) {
		return new File(screen.getExternalFilesDir(screen.getString(R.string.external_dir)), name);
	}

	@Test
	public void strokesAfterClearAreSavedUnderTheName() throws Exception {
		CaptureSignature screen = openFromFavorite();
		View pad = screen.mSignature;
		stroke(pad, 20);
		// Clear resets the path, so the stroke at y 20 is wiped and only the stroke at y 60 should
		// reach the file.
		screen.findViewById(R.id.clear).performClick();
		stroke(pad, 60);
		((EditText) screen.findViewById(R.id.yourName)).setText("Ann");
		screen.findViewById(R.id.getsign).performClick();

		File file = saved(screen, "Ann.png");
		assertTrue(file.exists());
		assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		Bitmap png = BitmapFactory.decodeStream(new FileInputStream(file));
		assertEquals(pad.getWidth(), png.getWidth());
		assertEquals(pad.getHeight(), png.getHeight());
		// Row 20 held only the cleared stroke, so pixel (60, 20) shows the white fill that save
		// draws first, while pixel (60, 60) lies on the 5-pixel black line.
		assertEquals(Color.WHITE, png.getPixel(60, 20));
		assertEquals(Color.BLACK, png.getPixel(60, 60));
	}

	@Test
	public void emptyNameIsRefusedAndCancelSavesNothing() {
		CaptureSignature screen = openFromFavorite();
		stroke(screen.mSignature, 20);
		screen.findViewById(R.id.getsign).performClick();
		assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// With an empty name the save handler returns before it builds a File, so no file named
		// just .png appears.
		assertFalse(saved(screen, ".png").exists());

		((EditText) screen.findViewById(R.id.yourName)).setText("Bob");
		// Cancel only calls finish, so the name typed just before it must not produce a file.
		screen.findViewById(R.id.cancel).performClick();
		assertTrue(screen.isFinishing());
		assertFalse(saved(screen, "Bob.png").exists());
	}
}
