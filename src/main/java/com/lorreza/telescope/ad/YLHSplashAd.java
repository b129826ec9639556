/*
 * Shows a splash ad with the com.qq.e SplashAD, gated by AdCountControl. It chooses between two
 * placement ids by setting or clock parity, then fetches and shows the ad in the host container.
 * The skip text counts down on each tick, and dismissal or a missing ad leads to
 * LoupeRealTimeActivity. isTopActivity is shared with FSSplashAd and KSSplashAd for their
 * navigation guards.
 */
package com.lorreza.telescope.ad;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreza.telescope.R;
import com.lorreza.telescope.ui.LoupeRealTimeActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class YLHSplashAd {

    public static void fetchSplashAD(final Activity activity, final ViewGroup adContainer, final TextView skipContainer,final Handler mHandler) {
        if(!AdCountControl.get().isLoadAd(activity)){
            return;
        }

        String SplashPosID="YOUR_YLH_SPLASH_POS_ID_1";

        //按配置在两个广告位之间选择
        int adChange = AdChangeFileUtil.getADChange(0);
        if(adChange==1){
            SplashPosID="YOUR_YLH_SPLASH_POS_ID_1";
        }else if(adChange==2){
            SplashPosID="YOUR_YLH_SPLASH_POS_ID_2";
        }else {
            //做的一套托底的逻辑
            if((System.currentTimeMillis())%2==1){
                SplashPosID="YOUR_YLH_SPLASH_POS_ID_2";
            }
        }

        SplashAD splashAD = new SplashAD(activity, SplashPosID, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Dismissal navigates only while the splash activity is still on top.
                if(isTopActivity(activity)){
                    startCheckActivity(activity);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("xcf","----------onNoAD---------"+"adError:"+adError.getErrorMsg());
                // Both the no-ad and present callbacks cancel the host's message 0, so the host
                // timer no longer acts once the SDK has answered.
                mHandler.removeMessages(0);
                startCheckActivity(activity);
            }

            @Override
            public void onADPresent() {
                Log.i("xcf","----------onADPresent---------");
                mHandler.removeMessages(0);
                AdCountControl.get().getNetTime(activity);
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long l) {

                // l is the remaining time in milliseconds; for example, 4600 becomes 4.6 and
                // rounds to 5 in the R.string.second text.
                skipContainer.setText(activity.getString(R.string.second,Math.round(l/1000f)));
            }

            @Override
            public void onADExposure() {
                Log.i("xcf","----------onADExposure---------");
            }

            @Override
            public void onADLoaded(long l) {
                Log.i("xcf","----------onADLoaded---------");
            }
        },0);

        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * Unlike the FS and KS versions, this has no top-of-stack check, so onNoAD navigates
     * unconditionally.
     */
    private static void startCheckActivity(Activity activity) {
            Intent intent = new Intent(activity, LoupeRealTimeActivity.class);
            activity.startActivity(intent);
            activity.finish();

    }

    private static boolean haveWritePermission(Activity context) {
        return Build.VERSION.SDK_INT < 23 || (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED );
    }

    /**
     * Reads only the top activity of the first running task and compares class names with
     * contains. For example, if the splash activity's own class is on top, the result is true. The
     * code assumes getRunningTasks returns at least one entry.
     */
    public static boolean isTopActivity(Context context){

        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);

        ComponentName componentName = runningTaskInfo.get(0).topActivity;

        return componentName.getClassName().contains(context.getClass().getName());
    }
}
