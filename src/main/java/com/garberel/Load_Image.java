/*
 * Shows the load_image layout and closes itself from a background thread after about 2.2 seconds.
 * Leaving it earlier closes it at once through onPause. S10Plus starts it on top of its own
 * screen.
 */
package com.garberel;

import android.app.Activity;
import android.os.Bundle;

public class Load_Image extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_image);
	   
		// スプラッシュ中の処理をここで行う
    new Thread(){
        public void run() {
            try {
               // 2.2 秒間のインターバルを作成
               sleep(2200);
            } catch (Exception e) {
            } finally {
            	   Load_Image.this.finish(); //スプラッシュの終了
            }
        }
    }.start();
}
   

   @Override
   protected void onPause() {
	   super.onPause();
	   finish();
   }

}
