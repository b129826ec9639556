/*
 * Picks one of two splash ad sources from the ad-change number and hands it the container, the
 * skip label and mHandler. A 3-second message 0 on mHandler opens LoupeRealTimeActivity unless it
 * is removed first. Lifecycle calls go only to the FS splash, which is the one source kept as a
 * field.
 */
package com.lorreza.telescope.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreza.telescope.R;
import com.lorreza.telescope.ad.AdChangeFileUtil;
import com.lorreza.telescope.ad.FSSplashAd;
import com.lorreza.telescope.ad.YLHSplashAd;

/** Launcher: shows a splash ad, then LoupeRealTimeActivity; message 0 moves on when no ad comes. */
public class SplashActivity extends Activity {
    private FSSplashAd fsSplashAd;

    /**
     * Bound to the main looper, so the start and finish run on the UI thread whatever thread sends
     * message 0.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                startActivity(new Intent(SplashActivity.this, LoupeRealTimeActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ViewGroup container = findViewById(R.id.splash_container);
        TextView skipView = findViewById(R.id.skip_view);
        mHandler.sendEmptyMessageDelayed(0, 3000);
        // A number above 0 chooses the YLH splash. A 0, a missing file or a bad number chooses FS.
        if (AdChangeFileUtil.getADChange(0) > 0) {
            YLHSplashAd.fetchSplashAD(this, container, skipView, mHandler);
        } else {
            fsSplashAd = new FSSplashAd(this);
            fsSplashAd.loadAd(container, mHandler, skipView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fsSplashAd != null) {
            fsSplashAd.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fsSplashAd != null) {
            fsSplashAd.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing message 0 keeps a destroyed splash from starting the next screen.
        mHandler.removeMessages(0);
        if (fsSplashAd != null) {
            fsSplashAd.onDestroy();
        }
        super.onDestroy();
    }
}
