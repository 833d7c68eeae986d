package com.garberel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Center extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center);
		
		
		// Waits 2.1 s, then opens the wallpaper screen (S10Plus) from the finally block, so it opens even if the
		// sleep is interrupted, unless the splash was left (Home or Back) and is finishing.
		new Thread(){
			public void run() {
				try {
					sleep(2100);
					
				} catch (Exception e) {
				} finally {
					// classを指定したインテントの作成とアクティビティの開始
					Intent intent = new Intent(getApplicationContext(), S10Plus.class);
					if (!isFinishing()) {
						startActivity(intent);
					}
				}
			}
		}.start();
}

	
	/**
	 * Ends the splash once it is covered, so Back does not return to it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}

	
}
