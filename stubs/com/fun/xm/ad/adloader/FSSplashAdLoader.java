package com.fun.xm.ad.adloader;

import android.content.Context;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.callback.FSSplashAdCallBack;
import com.fun.xm.ad.fsadview.FSSplashAD;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSSplashAdLoader {
    private final Context context;

    public FSSplashAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Fetches nothing and never calls onADLoadStart. On success it fires load, create and show in
     * one post.
     */
    public void loadAD(String posId, FSSplashAdCallBack callBack) {
        FSStandIn.post(() -> {
            if (FSStandIn.failLoads) {
                callBack.onADLoadedFail(-1, "stand-in: no ad for " + posId);
                return;
            }
            callBack.onADLoadSuccess();
            callBack.onCreate(new FSSplashAD(context, callBack));
            callBack.onADShow();
        });
    }
}
