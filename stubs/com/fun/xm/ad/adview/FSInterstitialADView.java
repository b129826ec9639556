package com.fun.xm.ad.adview;

import android.app.Activity;
import android.widget.TextView;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.listener.FSInterstitialADListener;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSInterstitialADView extends TextView {
    private final FSInterstitialADListener listener;

    public FSInterstitialADView(Activity activity, FSInterstitialADListener listener) {
        super(activity);
        this.listener = listener;
        FSStandIn.placeholder(this);
    }

    public void showAD() {
        FSStandIn.showOver((Activity) getContext(), this, listener::onADClose);
        listener.onADShow();
    }
}
