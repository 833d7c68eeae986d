/*
 * Checks the loading splash that the wallpaper screen starts during its own setup: it stays open
 * at first, finishes by itself after its delay, and a second instance finishes as soon as it is
 * paused.
 */
package com.garberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadImageTest {

	@Test
	public void wallpaperScreenStartsLoadingSplashThatFinishesAfterDelayOrWhenCovered() throws Exception {
		S10Plus screen = Robolectric.buildActivity(S10Plus.class).setup().get();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Load_Image.class.getName(), started.getComponent().getClassName());

		Activity splash = LaunchTest.start(started).get();
		assertFalse(splash.isFinishing());
		Thread.sleep(2700);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());

		// A fresh instance from the same intent, paused at once, shows that pausing alone finishes
		// it before any delay has passed.
		assertTrue(LaunchTest.start(started).pause().get().isFinishing());
	}
}
