package com.garberel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class S10PlusTest {

	private final S10Plus screen = Robolectric.buildActivity(S10Plus.class).setup().get();

	/** Presses a button by its word, so the layout's android:onClick is what calls the activity. */
	private void press(String word) {
		ArrayList<View> found = new ArrayList<>();
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private int shownResId() {
		ImageView preview = screen.findViewById(R.id.backgroundPreview);
		return shadowOf(preview.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void browsesInListOrderAndWrapsBothWays() {
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_1, shownResId());
		press("Previous");
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_49, shownResId());
		press("Next");
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_1, shownResId());
		press("Next");
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_2, shownResId());
	}
}
