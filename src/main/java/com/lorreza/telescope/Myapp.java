/*
 * Stores the application context in a static field before starting the ad config downloads, since
 * the ad-change download builds its folder path from that field.
 */
package com.lorreza.telescope;

import android.app.Application;
import android.content.Context;

import com.lorreza.telescope.ad.AdChangeFileUtil;
import com.lorreza.telescope.ad.AdShowFileUtil;

public class Myapp extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AdShowFileUtil.downladActionSwitch();
        AdChangeFileUtil.downloadAdChange();
    }
}
