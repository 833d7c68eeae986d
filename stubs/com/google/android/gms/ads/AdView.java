// Stand-in for Google Mobile Ads' banner AdView, which is not rebuilt here: a plain View that the layout
// inflater can create and that keeps its listener; it loads nothing, so no banner ever shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing and never calls the listener, unlike the real AdView.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
