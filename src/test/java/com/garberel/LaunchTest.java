/*
 * Drives a cold start: the launcher intent opens the splash, which after a real-time wait asks for
 * the wallpaper screen and finishes once paused, and that screen must then inflate its preview.
 * The start helper is reused by the loading-splash test.
 */
package com.garberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app the way Android does: the launcher intent, the splash's own 2.1 s, then the wallpaper screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Builds whatever activity the intent names and passes the intent along, and setup carries it
	 * through create, start and resume; a class that is not an Activity fails at asSubclass.
	 */
	static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Test
	public void launcherSplashOpensWallpaperScreenAndFinishesWhenCovered() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.garberel");
		ActivityController<? extends Activity> splash = start(launch);
		assertEquals(Center.class, splash.get().getClass());

		// Sleeps past the 2.1 s in wall-clock time, then idles the main looper so work queued
		// meanwhile runs before the started intent is read.
		Thread.sleep(2600);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(S10Plus.class.getName(), next.getComponent().getClassName());

		splash.pause();
		assertTrue(splash.get().isFinishing());
		assertNotNull(start(next).get().findViewById(R.id.backgroundPreview));
	}
}
