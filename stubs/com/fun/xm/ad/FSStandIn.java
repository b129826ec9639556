package com.fun.xm.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSStandIn {
    /** Set only by a test: every load of this SDK then fails. */
    public static boolean failLoads;
    public static final long SHOW_MS = 5000;

    /** Makes the ad view a placeholder: one solid colour with the word AD. */
    public static void placeholder(TextView view) {
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        view.setGravity(Gravity.CENTER);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Puts the ad over the activity's content and, SHOW_MS later, removes it and runs onClose. */
    public static void showOver(Activity activity, View ad, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            content.removeView(ad);
            onClose.run();
        }, SHOW_MS);
    }
}
