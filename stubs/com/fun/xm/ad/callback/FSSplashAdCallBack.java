package com.fun.xm.ad.callback;

import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.fsadview.FSSplashAD;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public interface FSSplashAdCallBack {
    void onCreate(FSSplashAD ad);
    void onADClick(FSADClickParams params);
    void onADShow();
    void onAdsTimeUpdate(int time);
    void onADClose();
    void onADLoadSuccess();
    void onZoomOut();
    void onADLoadedFail(int code, String message);
    void onCreateThirdAD(List<FSThirdAd> list);
}
