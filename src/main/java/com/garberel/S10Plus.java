/*
 * A wallpaper browser: a fixed, ordered list of 57 drawable ids is stepped through with
 * wrap-around, and the chosen image is shown in backgroundPreview. setAsWallpaper scales that
 * image to the screen and passes it to WallpaperManager. currentPosition is the one piece of state
 * that the navigation methods and setAsWallpaper share, and after construction only
 * changePreviewImage writes it. onCreate must run first: it opens the Load_Image splash over this
 * screen, loads a banner and an interstitial ad, and shows image 0. The interstitial is shown, if
 * one is ready, whenever a wallpaper is set, and it is reloaded each time it is closed.
 */
package com.garberel;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class S10Plus extends Activity {

	/**
	 * The order of the adds fixes each image's index, and the preview and wallpaper code look ids
	 * up by currentPosition, so inserting or reordering entries changes which image each index
	 * shows.
	 */
	private static final List<Integer> backgrounds = new ArrayList<>();
	/**
	 * Assigned once in the static block after the list is filled; both navigation methods wrap
	 * against it, so it must be computed after the last add.
	 */
	private static final int LAST_IMAGE_INDEX;

	static {
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_1);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_2);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_3);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_4);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_5);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_6);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_7);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_update1_8);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_1);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_2);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_3);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_4);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_5);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_6);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_7);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_8);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_9);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_10);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_11);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_12);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_13);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_14);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_15);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_16);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_17);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_18);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_19);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_20);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_21);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_22);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_23);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_24);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_25);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_26);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_27);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_28);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_29);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_30);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_31);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_32);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_33);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_34);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_35);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_36);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_37);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_38);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_39);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_40);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_41);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_42);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_43);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_44);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_45);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_46);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_47);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_48);
		backgrounds.add(R.drawable.s10_plus_wallpaper_s10_s11_s12_note_10_11_wallpaper_49);
		// There are 8 update images and 49 numbered ones, 57 in all, so the value is 56.
		LAST_IMAGE_INDEX = backgrounds.size() - 1;
	}

	/**
	 * Index into backgrounds of the image on screen; it starts at 0.
	 */
	private int currentPosition = 0;
	private ImageView backgroundPreview;
	private AdView adView;
	private com.google.android.gms.ads.AdView gAdview;
	
	private InterstitialAd interstitialAdF;
    /**
     * Shown from setAsWallpaper; it is loaded in onCreate and again after every close.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s10plus);
		// Opens the Load_Image splash over this screen straight away; it finishes itself after
		// about 2.2 s, and this layout, set up in the meantime, is then seen.
		startActivity(new Intent(this, Load_Image.class));
		
		gAdview= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner request is sent before the listener is attached, and that listener only logs
		// events.
		gAdview.loadAd(adRequest);
		
		
		gAdview.setAdListener(new com.google.android.gms.ads.AdListener(){
			@Override
			public void onAdLoaded() {
				Log.i("Ads", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
				Log.i("Ads", "onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				Log.i("Ads", "onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				Log.i("Ads", "onAdClosed");
			}

		});
		
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		
		// The interstitial gets its unit id and a first load here, and requestNewInterstitial at
		// the end of onCreate sends a second request before any show.
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
		
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
				Log.i("Ads", "onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				Log.i("Ads", "onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				Log.i("Ads", "onAdClosed");
				// Loading again on close means the next setAsWallpaper call can find a loaded ad.
				requestNewInterstitial();
			}

		});
		requestNewInterstitial();
		backgroundPreview = findViewById(R.id.backgroundPreview);
		// backgroundPreview must be found before this call, because changePreviewImage writes to
		// it.
		changePreviewImage(currentPosition);
	}
	
	/**
	 * Stateless helpers that setAsWallpaper uses to fit the scaled image into the size the
	 * wallpaper manager asks for.
	 */
	public static class BitmapHelper{

	    // Draws fg horizontally centred at the top of a copy of bg
	    public static Bitmap overlayIntoCentre(Bitmap bg, Bitmap fg) {

	        // The result has bg's size and config; bg is drawn first at the origin with an
	        // identity matrix, so fg is drawn over it.
	        Bitmap bmOverlay = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), bg.getConfig());
	        Canvas canvas = new Canvas(bmOverlay);
	        canvas.drawBitmap(bg, new Matrix(), null);
	        // The offset uses integer halves: with bg 2160 wide and fg 1080 wide, x = 1080 - 540 =
	        // 540, so fg spans 540 to 1620. If fg is wider than bg the offset is negative and its
	        // sides fall off the canvas. y is always 0, so when fg is shorter the rows below it
	        // keep bg.
	        canvas.drawBitmap(fg, (bg.getWidth()/2) - (fg.getWidth()/2), 0, null);

	        return bmOverlay;
	    }

	    public static Bitmap createNewBitmap(int widthPx, int heightPx) {
	        // ARGB_8888 pixels start at zero, which is fully transparent, so this gives the blank
	        // background that setAsWallpaper draws onto.
	        return Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
	    }

	}

	/**
	 * Steps back one image and wraps from 0 to LAST_IMAGE_INDEX (56). The View parameter is
	 * unused; the signature is the one android:onClick handlers need.
	 */
	public void gotoPreviousImage(View view) {
		int previousPosition = currentPosition - 1;
		if(previousPosition < 0) {
			previousPosition = LAST_IMAGE_INDEX;
		}
		changePreviewImage(previousPosition);
	}
	
	public void setAsWallpaper(View view) {
		
		
			// The ad is shown only if loaded, and the method does not wait for it; the wallpaper
			// is decoded and set straight after, behind the ad.
			if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		
		
		// The image for the current index is read from raw resource bytes and decoded at full size
		// before scaling.
		int backgroundId = backgrounds.get(currentPosition);
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
		InputStream stream = getResources().openRawResource(backgroundId);
		Bitmap b = BitmapFactory.decodeStream(stream);
		
		Display display = getWindowManager().getDefaultDisplay();
		Point screenSize = new Point();
		display.getSize(screenSize);
		// The image is stretched to the display size without keeping its aspect ratio, so a
		// 1440x2960 image on a 1080x2220 screen becomes exactly 1080x2220.
		b = Bitmap.createScaledBitmap(b, screenSize.x, screenSize.y, true);
		try {
			stream.close();
			// When the manager reports a desired size, the screen-sized image is placed on a blank
			// canvas of that size; for example, a desired 2160x2220 with a 1080x2220 image leaves
			// 540 transparent pixels on each side. If either dimension is 0 or less, the scaled
			// image is set as it is.
			if(myWallpaperManager.getDesiredMinimumWidth() > 0 && myWallpaperManager.getDesiredMinimumHeight() > 0) {
				myWallpaperManager.setBitmap(BitmapHelper.overlayIntoCentre(BitmapHelper.createNewBitmap(myWallpaperManager.getDesiredMinimumWidth(), myWallpaperManager.getDesiredMinimumHeight()), b));
			} else {
				myWallpaperManager.setBitmap(b);
			}
			// Reached only if setBitmap did not throw. On failure the stack trace is printed and
			// a toast says the wallpaper was not set.
			Toast.makeText(this, "Wallpaper successfully set", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			// Any exception from closing the stream or from setBitmap ends here, before the
			// success toast.
			e.printStackTrace();
			Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens the system share chooser with a plain-text message; nothing is sent unless the user
	 * picks a target.
	 */
	public void gotoShare(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "S10 Plus Wallpapers\nhttps://play.google.com/store/apps/details?id=com.garberel");
		startActivity(Intent.createChooser(intent, "Share"));
	}

	public void gotoNextImage(View view) {
		int nextPosition = currentPosition + 1;
		// Wraps from LAST_IMAGE_INDEX (56) back to 0; otherwise the next index is currentPosition
		// + 1, which is at most 56.
		if(currentPosition == LAST_IMAGE_INDEX) {
			nextPosition = 0;
		}
		changePreviewImage(nextPosition);
	}

	/**
	 * No bounds check is made here; position must lie between 0 and LAST_IMAGE_INDEX, or get throws.
	 */
	public void changePreviewImage(int position) {
		// The position is stored before the image is set, so setAsWallpaper uses the index last
		// passed here.
		currentPosition = position;
		backgroundPreview.setImageResource(backgrounds.get(position));
		Log.d("Main", "Current position: " + position);
	}
	
	/**
	 * Builds a fresh empty request each time and loads it into the single shared mInterstitialAd;
	 * it is called at the end of onCreate and after each close.
	 */
	private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
