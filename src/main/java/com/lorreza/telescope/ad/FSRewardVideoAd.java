/*
 * Loads a reward video from the FS ad SDK and plays it as soon as it loads. It reports back
 * through VideoAdCallback when the ad closes or fails to load, so the caller continues in either
 * case. Unlike the interstitial and splash loaders, it does not consult AdCountControl.
 */
package com.lorreza.telescope.ad;

import android.content.Context;
import android.util.Log;

import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.adloader.FSRewardVideoAdLoader;
import com.fun.xm.ad.fsadview.FSRewardVideoView;
import com.fun.xm.ad.listener.FSRewardVideoADListener;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

public class FSRewardVideoAd {



    /**
     * videoAdCallback must be non-null, since both onADClose and onADLoadedFail call it directly.
     */
    public static void loadAd(Context context, VideoAdCallback videoAdCallback){
        FSRewardVideoAdLoader fsRewardVideoAdLoader=new FSRewardVideoAdLoader(context);
        fsRewardVideoAdLoader.loadAD("YOUR_FS_REWARD_VIDEO_POS_ID", new FSRewardVideoADListener() {


            @Override
            public void onADLoadStart() {
                Log.i("xcf","---------onADLoadStart---------");
            }

            @Override
            public void onADLoadSuccess(FSRewardVideoView fsRewardVideoView) {
                Log.i("xcf","---------onADLoadSuccess---------");
                // A successful load with a null view shows nothing and never reaches doAfterClose,
                // so the caller is not told to continue.
                if(fsRewardVideoView!=null){
                    fsRewardVideoView.showAD();
                }
            }

            @Override
            public void onADClick(FSADClickParams fsadClickParams) {
                Log.i("xcf","---------onADClick---------");
            }

            @Override
            public void onADReward() {
                Log.i("xcf","---------onADReward---------");

            }

            @Override
            public void onADClose() {
                Log.i("xcf","---------onADClose---------");
                videoAdCallback.doAfterClose();
            }

            @Override
            public void onADVideoPlayComplete() {
                Log.i("xcf","---------onADVideoPlayComplete---------");
            }

            @Override
            public void onADShow() {
                Log.i("xcf","---------onADShow---------");
            }

            @Override
            public void onADLoadedFail(int i, String s) {
                Log.i("xcf","---------onADLoadedFail---------"+"i:"+i+",s:"+s);
                // Using the same hook on failure lets the caller go on exactly as if the ad had
                // finished.
                videoAdCallback.doAfterClose();
            }

            @Override
            public void onCreateThirdAD(List<FSThirdAd> list) {
                Log.i("xcf","---------onCreateThirdAD---------");
            }
        });


    }

}
