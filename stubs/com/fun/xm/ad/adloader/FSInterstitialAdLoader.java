package com.fun.xm.ad.adloader;

import android.app.Activity;
import android.content.Context;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.adview.FSInterstitialADView;
import com.fun.xm.ad.listener.FSInterstitialADListener;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSInterstitialAdLoader {
    private final Context context;

    public FSInterstitialAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Fetches nothing: a main-looper post either fails with code -1 or gives a placeholder view.
     */
    public void loadAD(String posId, FSInterstitialADListener listener) {
        listener.onADLoadStart();
        FSStandIn.post(() -> {
            if (FSStandIn.failLoads) {
                listener.onADLoadedFail(-1, "stand-in: no ad for " + posId);
            } else {
                listener.onADLoadSuccess(new FSInterstitialADView((Activity) context, listener));
            }
        });
    }
}
