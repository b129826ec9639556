package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent ad SDK, an ad service: no ad is fetched. */
public class SplashAD {
    /** Set only by a test: every load of this SDK then fails. */
    public static boolean failLoads;
    private static final long SHOW_MS = 5000;

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Shows a placeholder in the container for 5 s, ticking each second, then dismisses it. */
    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (failLoads) {
                listener.onNoAD(new AdError("stand-in: no ad for " + posId));
                return;
            }
            listener.onADLoaded(System.currentTimeMillis() + SHOW_MS);
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setTextColor(Color.BLACK);
            view.setBackgroundColor(Color.rgb(0x66, 0xBB, 0x6A));
            view.setGravity(Gravity.CENTER);
            container.addView(view);
            listener.onADPresent();
            listener.onADExposure();
            tick(SHOW_MS);
        });
    }

    private void tick(long left) {
        if (left <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(left);
        handler.postDelayed(() -> tick(left - 1000), 1000);
    }
}
