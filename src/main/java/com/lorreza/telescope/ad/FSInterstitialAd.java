/*
 * Requests one interstitial ad from the FS ad SDK and shows it as soon as it loads, but only when
 * AdCountControl allows loading for the calling activity. After a successful show it asks
 * AdCountControl for network time, so each shown ad goes through that class's bookkeeping. The
 * remaining callbacks only log.
 */
package com.lorreza.telescope.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fun.xm.ad.FSThirdAd;
import com.fun.xm.ad.adloader.FSInterstitialAdLoader;
import com.fun.xm.ad.adview.FSInterstitialADView;
import com.fun.xm.ad.listener.FSInterstitialADListener;
import com.funshion.video.entity.FSADClickParams;

import java.util.List;

public class FSInterstitialAd {


    public static void loadAd(Context context){

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        if(!AdCountControl.get().isLoadAd((Activity)context)){
            return;
        }

        // A new loader is made on each call and nothing is kept, so repeated calls issue
        // independent requests.
        FSInterstitialAdLoader mFSAdLoader = new FSInterstitialAdLoader(context);
        mFSAdLoader.loadAD("YOUR_FS_INTERSTITIAL_POS_ID", new FSInterstitialADListener() {
            @Override
            public void onADLoadStart() {
                Log.i("xcf","-------FSInterstitialAd--onADLoadStart---------");
            }

            @Override
            public void onADLoadSuccess(FSInterstitialADView fsInterstitialADView) {
                Log.i("xcf","-------FSInterstitialAd--onADLoadSuccess---------");
                // A null view is ignored: nothing is shown and no time is recorded.
                if(fsInterstitialADView!=null){
                    fsInterstitialADView.showAD();
                    AdCountControl.get().getNetTime((Activity)context);

                }
            }

            @Override
            public void onADShow() {
                Log.i("xcf","-------FSInterstitialAd--onADShow---------");

            }

            @Override
            public void onADClick(FSADClickParams fsadClickParams) {
                Log.i("xcf","-------FSInterstitialAd--onADClick---------");

            }

            @Override
            public void onADClose() {
                Log.i("xcf","-------FSInterstitialAd--onADClose---------");

            }

            @Override
            public void onADLoadedFail(int i, String s) {
                // Failure is only logged; the caller gets no notice.
                Log.i("xcf","-------FSInterstitialAd--onADLoadedFail---------"+"i:"+i+",s:"+s);
            }

            @Override
            public void onCreateThirdAD(List<FSThirdAd> list) {
                Log.i("xcf","-------FSInterstitialAd--onCreateThirdAD---------");

            }
        });
    }
}
