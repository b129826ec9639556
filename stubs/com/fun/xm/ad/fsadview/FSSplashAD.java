package com.fun.xm.ad.fsadview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.callback.FSSplashAdCallBack;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSSplashAD extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FSSplashAD(Context context, FSSplashAdCallBack callBack) {
        super(context);
        FSStandIn.placeholder(this);
        handler.postDelayed(callBack::onADClose, FSStandIn.SHOW_MS);
    }

    /** Stops the pending close. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
