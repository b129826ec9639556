/*
 * Shows a splash ad from the FS ad SDK inside a host container and falls back to KSSplashAd when
 * FS fails to load. When the ad closes, it moves on to LoupeRealTimeActivity. Each instance holds
 * the loader and the created ad view, so the host activity can forward onResume, onPause and
 * onDestroy to it. The host's Handler and skip TextView are passed in: once an ad is created,
 * pending message 0 is removed and the skip view is hidden, so the ad takes over the timing.
 */
package com.lorreza.telescope.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreza.telescope.ui.LoupeRealTimeActivity;
import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.adloader.FSSplashAdLoader;
import com.fun.xm.ad.callback.FSSplashAdCallBack;
import com.fun.xm.ad.fsadview.FSSplashAD;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

public class FSSplashAd {
    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private FSSplashAdLoader fsSplashAdLoader;
    /**
     * Set only in onCreate; it is null before an ad exists and after onDestroy, which is why each
     * lifecycle method checks it.
     */
    private FSSplashAD mFSSplashAD;
    private Context context;

    /**
     * context must be an Activity, because loadAd and the callbacks cast it.
     */
    public FSSplashAd(Context context) {
        this.context = context;
        fsSplashAdLoader=new FSSplashAdLoader(context);
    }

    public void loadAd(final ViewGroup adContainer, final Handler mHandler, final TextView skipContainer){
        if(!AdCountControl.get().isLoadAd((Activity)context)){
            return;
        }

        fsSplashAdLoader.loadAD("YOUR_FS_SPLASH_POS_ID", new FSSplashAdCallBack() {
            @Override
            public void onCreate(FSSplashAD fsSplashAD) {
                Log.i("xcf","--------onCreate-------"+"fsSplashAD:"+fsSplashAD);
                if(fsSplashAD!=null){
                    // Cancels the host's queued message 0 so it does not fire while the ad is on
                    // screen.
                    mHandler.removeMessages(0);
                    skipContainer.setVisibility(View.INVISIBLE);
                    mFSSplashAD=fsSplashAD;
                    adContainer.addView(fsSplashAD);
                    AdCountControl.get().getNetTime((Activity)context);
                }
            }

            @Override
            public void onADClick(FSADClickParams fsadClickParams) {
                Log.i("xcf","--------onADClick-------");
            }

            @Override
            public void onADShow() {
                Log.i("xcf","--------onADShow-------");
            }

            @Override
            public void onAdsTimeUpdate(int i) {
                Log.i("xcf","--------onAdsTimeUpdate-------"+"i:"+i);
            }

            @Override
            public void onADClose() {
                Log.i("xcf","--------onADClose-------");
                // Navigation happens only if the splash activity is still on top; see
                // startCheckActivity.
                startCheckActivity((Activity)context);
            }

            @Override
            public void onADLoadSuccess() {
                Log.i("xcf","--------onADLoadSuccess-------");
            }

            @Override
            public void onZoomOut() {
                Log.i("xcf","--------onZoomOut-------");
            }

            @Override
            public void onADLoadedFail(int i, String s) {
                Log.i("xcf","--------FSSplashAd,onADLoadedFail-------"+"i:"+i+",s:"+s);
                // Fallback: the same container, skip view and handler go to the KS SDK, which
                // checks AdCountControl again itself.
                KSSplashAd.requestSplashScreenAd((Activity)context,adContainer,skipContainer,mHandler);
            }

            @Override
            public void onCreateThirdAD(List<FSThirdAd> list) {
                Log.i("xcf","--------onCreateThirdAD-------"+"list:"+list);
            }
        });


    }

    public void onDestroy() {
        if (mFSSplashAD != null) {
            mFSSplashAD.destroy();
            // Clearing the field turns later onResume, onPause and onDestroy calls into no-ops.
            mFSSplashAD = null;
        }
    }

    public void onResume() {
        if (mFSSplashAD != null) {
            mFSSplashAD.onResume();
        }
    }

    public void onPause() {
        if (mFSSplashAD != null) {
            mFSSplashAD.onPause();
        }
    }

    /**
     * Starts the next screen only while the host is topmost, so an ad closing after the user has
     * left does not relaunch it; finish removes the splash screen from the back stack.
     */
    private static void startCheckActivity(Activity activity) {
        if(YLHSplashAd.isTopActivity(activity)){
            Intent intent = new Intent(activity, LoupeRealTimeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
