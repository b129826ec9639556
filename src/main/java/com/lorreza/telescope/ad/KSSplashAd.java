/*
 * Shows a splash ad through KsAdSDK and is the fallback used by FSSplashAd. It is gated by
 * AdCountControl and picks a placement id from the AdChangeFileUtil setting. The returned ad view
 * is swapped into the host container. On a load error, a show error, a skip or the end of the ad,
 * it moves to LoupeRealTimeActivity, but only while the splash activity is still on top.
 */
package com.lorreza.telescope.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreza.telescope.ui.LoupeRealTimeActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

public class KSSplashAd {
    /**
     * 开屏请求
     */
    public static void requestSplashScreenAd(final Activity activity, final ViewGroup adContainer, final TextView skipContainer, final Handler mHandler) {
        if(!AdCountControl.get().isLoadAd(activity)){
            return;
        }

        //按配置选择广告位id
        int adChange = AdChangeFileUtil.getADChange(0);
        // The setting -3 picks the first id and -4 the second. Any other value splits by clock
        // parity: an odd millisecond timestamp ending in 1 gives the second id, and an even one
        // keeps the first, roughly half each.
        long posId = 7067000030L;
        if(adChange==-3){
            posId=7067000030L;
        }else if(adChange==-4){
            posId=7067000031L;
        }else {
            //做的一套托底的逻辑
            if((System.currentTimeMillis())%2==1){
                posId=7067000031L;
            }
        }
        Log.i("xcf","-----------KsAdSDK.getAppId():"+KsAdSDK.getAppId());
        KsScene scene = new KsScene.Builder(posId)
                .needShowMiniWindow(false)  // 是否需要显示小窗口
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                showTips("onError:" + "code," + code + ",msg:" + msg);
                // On a load error the user goes straight on rather than waiting for the host's
                // timer.
                startCheckActivity(activity);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd) {
                // As in FSSplashAd, the host's message 0 is cancelled and the skip view hidden
                // once an ad arrives.
                mHandler.removeMessages(0);
                skipContainer.setVisibility(View.INVISIBLE);
                addView(adContainer,activity, splashScreenAd);

                // Time is recorded when the view is added, before any show callback.
                AdCountControl.get().getNetTime(activity);
            }
        });
    }

    /**
     * Builds the ad view with an interaction listener that drives navigation, then makes it the
     * container's only child.
     */
    private static void addView(ViewGroup adContainer,final Activity activity,KsSplashScreenAd splashScreenAd) {
        View view = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            public void onAdClicked() {
            }

            @Override
            public void onAdShowError(int code, String extra) {
                showTips("KSSplashAd," + "errorcode: " + code + " extra " + extra);
                startCheckActivity(activity);
            }

            @Override
            public void onAdShowStart() {
            }

            @Override
            public void onAdShowEnd() {
                showTips("KSSplashAd," + "onAdShowEnd");

                if(YLHSplashAd.isTopActivity(activity)){
                    startCheckActivity(activity);
                }
            }

            @Override
            public void onSkippedAd() {
                // Skipping leaves immediately, like the end of the ad.
                startCheckActivity(activity);
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });

        // Clears anything already in the container, so only this ad's view remains.
        adContainer.removeAllViews();
        // MATCH_PARENT in both directions makes the ad fill the container.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer.addView(view);
    }

    private static void showTips(String content) {
        Log.i("xcf", "-------KSSplashAd-------" + content);
    }

    /**
     * Same top-of-stack guard as FSSplashAd; finish keeps Back from returning to the splash
     * screen.
     */
    private static void startCheckActivity(Activity activity) {
        if(YLHSplashAd.isTopActivity(activity)){
            Intent intent = new Intent(activity, LoupeRealTimeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
