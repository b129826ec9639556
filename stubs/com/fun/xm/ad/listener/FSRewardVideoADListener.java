package com.fun.xm.ad.listener;

import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.fsadview.FSRewardVideoView;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public interface FSRewardVideoADListener {
    void onADLoadStart();
    void onADLoadSuccess(FSRewardVideoView view);
    void onADClick(FSADClickParams params);
    void onADReward();
    void onADClose();
    void onADVideoPlayComplete();
    void onADShow();
    void onADLoadedFail(int code, String message);
    void onCreateThirdAD(List<FSThirdAd> list);
}
