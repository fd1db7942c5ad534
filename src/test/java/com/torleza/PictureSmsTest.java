/*
 * Checks the picture screen opened by home button5 and the record screen opened from it, reading
 * list items as maps keyed Title and Picture. openCategories waits for the screen's listview field
 * to be set, sleeping 20 ms and idling the main looper on each round so that work posted from
 * another thread gets run. The second test taps row 1, which must set the static
 * Picture_sms_Activity.sub_cat_id, then opens that category's records and taps one to share it.
 */
package com.torleza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureSmsTest {
	/** Opens the picture screen from the home button and waits for its worker to post the list. */
	static Picture_sms_Activity openCategories() throws InterruptedException {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.button5).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(Picture_sms_Activity.class.getName(), next.getComponent().getClassName());
		Picture_sms_Activity pictures = Robolectric.buildActivity(Picture_sms_Activity.class, next).setup().get();
		// At most 100 rounds of 20 ms, about 2 seconds. If listview is still null, the helper
		// returns anyway and the caller's getAdapter call throws NullPointerException.
		for (int i = 0; i < 100 && pictures.listview == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return pictures;
	}

	static String cell(ListAdapter adapter, int position, String key) {
		// Each item is a Map; it is read through Map<?, ?> and the value is cast to String.
		return (String) ((Map<?, ?>) adapter.getItem(position)).get(key);
	}

	@Test
	public void listsTheCategoriesOfTheAsset() throws Exception {
		ListAdapter adapter = openCategories().listview.getAdapter();
		assertEquals(3, adapter.getCount());
		assertEquals("Hearts", cell(adapter, 0, "Title"));
		assertEquals("<3 <3 <3", cell(adapter, 0, "Picture"));
		assertEquals("Night", cell(adapter, 2, "Title"));
		assertEquals("(-.-) zZ", cell(adapter, 2, "Picture"));
	}

	@Test
	public void secondCategoryListsItsOwnRecordsAndSharesOne() throws Exception {
		Picture_sms_Activity pictures = openCategories();
		// Taps position 1 with id 1 and no row view; the tap must record "1" as sub_cat_id before
		// the next screen starts.
		pictures.listview.performItemClick(null, 1, 1);
		assertEquals("1", Picture_sms_Activity.sub_cat_id);
		Intent next = shadowOf(pictures).getNextStartedActivity();
		Picture_sub_category records = Robolectric.buildActivity(Picture_sub_category.class, next).setup().get();
		ListView list = (ListView) records.findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Happy", cell(list.getAdapter(), 0, "Title"));
		assertEquals("Wink", cell(list.getAdapter(), 1, "Title"));

		list.performItemClick(null, 1, 1);
		// The share goes out as a chooser titled "Share link!" that wraps the send intent carrying
		// the record's text.
		Intent chooser = shadowOf(records).getNextStartedActivity();
		assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("  (^_~)\n  see you soon", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
