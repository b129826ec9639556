package com.fun.xm.ad.adloader;

import android.app.Activity;
import android.content.Context;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.fsadview.FSRewardVideoView;
import com.fun.xm.ad.listener.FSRewardVideoADListener;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSRewardVideoAdLoader {
    private final Context context;

    public FSRewardVideoAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Fetches nothing: a main-looper post either fails with code -1 or gives a placeholder video
     * view.
     */
    public void loadAD(String posId, FSRewardVideoADListener listener) {
        listener.onADLoadStart();
        FSStandIn.post(() -> {
            if (FSStandIn.failLoads) {
                listener.onADLoadedFail(-1, "stand-in: no ad for " + posId);
            } else {
                listener.onADLoadSuccess(new FSRewardVideoView((Activity) context, listener));
            }
        });
    }
}
