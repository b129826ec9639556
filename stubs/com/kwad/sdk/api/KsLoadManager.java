/*
 * No network request: yields one placeholder ad, or error -1 if KsAdSDK.failLoads.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK, an ad service: no ad is fetched. */
public class KsLoadManager {
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (KsAdSDK.failLoads) {
                listener.onError(-1, "stand-in: no ad for " + scene.posId);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
