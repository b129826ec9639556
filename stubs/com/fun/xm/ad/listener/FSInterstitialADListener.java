package com.fun.xm.ad.listener;

import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.adview.FSInterstitialADView;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public interface FSInterstitialADListener {
    void onADLoadStart();
    void onADLoadSuccess(FSInterstitialADView view);
    void onADShow();
    void onADClick(FSADClickParams params);
    void onADClose();
    void onADLoadedFail(int code, String message);
    void onCreateThirdAD(List<FSThirdAd> list);
}
