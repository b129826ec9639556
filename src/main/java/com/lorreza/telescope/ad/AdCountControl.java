/*
 * Keeps a count of ads per day in private SharedPreferences. isLoadAd checks the switch and that
 * count, and getNetTime adds one on a background thread. The day compared in isLoadAd comes from
 * the device clock, while the day recorded comes from the Date header of the server's reply, so
 * the two can differ near midnight or when the device clock is wrong.
 */
package com.lorreza.telescope.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Counts the ads shown each day, by the network's time, and refuses more than MAX_ADS_PER_DAY. */
public class AdCountControl {
    public static final int MAX_ADS_PER_DAY = 5;
    private static final String PREFS = "ad_count";
    private static final String KEY_DAY = "day";
    private static final String KEY_COUNT = "count";
    private static final AdCountControl INSTANCE = new AdCountControl();

    /** The network time is the Date header of this server's answer. */
    public static String timeUrl = AdShowFileUtil.AD_CONTROL_URL;

    public static AdCountControl get() {
        return INSTANCE;
    }

    /**
     * True when the stored day is not today or fewer than MAX_ADS_PER_DAY ads are counted. For
     * example, day 2000-01-01 with count 5 still allows an ad today.
     */
    public boolean isLoadAd(Activity activity) {
        if (!AdShowFileUtil.isShowAd()) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return !day(System.currentTimeMillis()).equals(prefs.getString(KEY_DAY, null))
                || prefs.getInt(KEY_COUNT, 0) < MAX_ADS_PER_DAY;
    }

    /** Reads the time from the network and records one more ad shown on that day. */
    public void getNetTime(Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(timeUrl).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                long time = connection.getDate();
                connection.disconnect();
                // getDate gives 0 when the reply has no Date header, and then nothing is recorded.
                if (time != 0) {
                    record(prefs, day(time));
                }
            } catch (IOException e) {
                Log.w("xcf", "AdCountControl: no network time", e);
            }
        }).start();
    }

    /**
     * Static synchronized, so records from overlapping threads read and bump the count one at a
     * time. A new day restarts the count at 1.
     */
    private static synchronized void record(SharedPreferences prefs, String day) {
        int count = day.equals(prefs.getString(KEY_DAY, null)) ? prefs.getInt(KEY_COUNT, 0) + 1 : 1;
        prefs.edit().putString(KEY_DAY, day).putInt(KEY_COUNT, count).apply();
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }
}
