/*
 * Exercises the wallpaper screen through its own buttons: browsing wraps at both list ends,
 * setting stretches the current image to the display and shows a toast, the bitmap helper places
 * an overlay centred at the top, and sharing goes through a chooser. JUnit makes a new test object
 * per test, so each test gets a fresh activity showing the first image.
 */
package com.garberel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class S10PlusTest {

	private final S10Plus screen = Robolectric.buildActivity(S10Plus.class).setup().get();

	/** Presses a button by its word, so the layout's android:onClick is what calls the activity. */
	private void press(String word) {
		ArrayList<View> found = new ArrayList<>();
		// Matching is case-insensitive and by substring, so the first view in traversal order
		// whose text contains the word is clicked; no match at all throws at get(0).
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	private int shownResId() {
		ImageView preview = screen.findViewById(R.id.backgroundPreview);
		// The shadow reports which resource the drawable was built from, so image identity is
		// checked without comparing pixels.
		return shadowOf(preview.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void browsesInListOrderAndWrapsBothWays() {
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_1, shownResId());
		press("Previous");
		// Previous from the first entry wraps to the last, _49, and Next from there comes back to
		// the first.
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_49, shownResId());
		press("Next");
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_1, shownResId());
		press("Next");
		assertEquals(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_2, shownResId());
	}

	@Test
	public void setsCurrentImageStretchedToDisplayAndSaysSo() {
		press("Next");
		press("Set");
		Bitmap held = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Point display = new Point();
		screen.getWindowManager().getDefaultDisplay().getSize(display);
		assertEquals(display.x, held.getWidth());
		assertEquals(display.y, held.getHeight());
		int colour = BitmapFactory.decodeResource(screen.getResources(),
				R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_2).getPixel(0, 0);
		// The set wallpaper's centre pixel matching the resource's corner pixel ties the drawn
		// content to update1_2, the image Next moved to.
		assertEquals(colour, held.getPixel(display.x / 2, display.y / 2));
		assertEquals("Wallpaper successfully set", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void overlayCentresImageAtTopOfTransparentBitmap() {
		Bitmap fg = S10Plus.BitmapHelper.createNewBitmap(2, 2);
		fg.eraseColor(Color.RED);
		// Worked case: a 2x2 red square in a 6x4 transparent bitmap lands at column (6 - 2) / 2 =
		// 2, so it covers columns 2 to 3 and rows 0 to 1; the checks probe just inside and just
		// outside each edge.
		Bitmap out = S10Plus.BitmapHelper.overlayIntoCentre(S10Plus.BitmapHelper.createNewBitmap(6, 4), fg);
		assertEquals(Color.RED, out.getPixel(2, 0));
		assertEquals(Color.RED, out.getPixel(3, 1));
		assertEquals(Color.TRANSPARENT, out.getPixel(1, 0));
		assertEquals(Color.TRANSPARENT, out.getPixel(4, 1));
		assertEquals(Color.TRANSPARENT, out.getPixel(2, 2));
	}

	@Test
	public void sharesAppNameAndStoreLinkThroughChooser() {
		// Setup already started the loading splash, so the queue is cleared or that intent would
		// be read instead of the chooser.
		shadowOf(screen).clearNextStartedActivities();
		press("Share");
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("S10 Plus Wallpapers\nhttps://play.google.com/store/apps/details?id=com.garberel",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
