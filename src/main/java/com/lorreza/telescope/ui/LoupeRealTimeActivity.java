package com.lorreza.telescope.ui;

import android.app.Activity;
import android.os.Bundle;

import com.lorreza.telescope.ad.FSInterstitialAd;
import com.lorreza.telescope.ad.FSRewardVideoAd;

/** The telescope screen: an interstitial on opening, a reward video before it closes. */
public class LoupeRealTimeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FSInterstitialAd.loadAd(this);
    }

    @Override
    public void onBackPressed() {
        FSRewardVideoAd.loadAd(this, this::finish);
    }
}
