package com.fun.xm.ad.fsadview;

import android.app.Activity;
import android.widget.TextView;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.listener.FSRewardVideoADListener;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSRewardVideoView extends TextView {
    private final FSRewardVideoADListener listener;

    public FSRewardVideoView(Activity activity, FSRewardVideoADListener listener) {
        super(activity);
        this.listener = listener;
        FSStandIn.placeholder(this);
    }

    /**
     * Plays nothing: showAD reports complete, reward and close together five seconds later.
     */
    public void showAD() {
        FSStandIn.showOver((Activity) getContext(), this, () -> {
            listener.onADVideoPlayComplete();
            listener.onADReward();
            listener.onADClose();
        });
        listener.onADShow();
    }
}
