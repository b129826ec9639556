/*
 * Checks the telescope screen's two stub ads. The interstitial appears and is counted only with
 * the switch on, and back shows a reward video, then finishes when the video closes or fails to
 * load.
 */
package com.lorreza.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.adview.FSInterstitialADView;
import com.fun.xm.ad.fsadview.FSRewardVideoView;
import com.lorreza.telescope.ui.LoupeRealTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoupeRealTimeActivityTest extends AppTestBase {
    /**
     * FSStandIn.showOver adds its ad views to this content root.
     */
    private static ViewGroup content(LoupeRealTimeActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void interstitialShowsAndIsCountedOnlyWhileSwitchOn() throws Exception {
        setSwitch("0");
        assertEquals(0, content(Robolectric.setupActivity(LoupeRealTimeActivity.class)).getChildCount());
        setSwitch("1");
        LoupeRealTimeActivity activity = Robolectric.setupActivity(LoupeRealTimeActivity.class);
        assertTrue(content(activity).getChildAt(0) instanceof FSInterstitialADView);
        assertEquals(1, awaitShownAds(activity, 1));
    }

    @Test
    public void backShowsRewardVideoThenFinishes() throws Exception {
        // The reward video is expected even with the switch off.
        setSwitch("0");
        LoupeRealTimeActivity activity = Robolectric.setupActivity(LoupeRealTimeActivity.class);
        activity.onBackPressed();
        // Runs the loader's posted result so that the video view is added.
        idleFor(0);
        assertTrue(content(activity).getChildAt(0) instanceof FSRewardVideoView);
        assertFalse(activity.isFinishing());
        // At FSStandIn.SHOW_MS the stub closes the video, and the test expects finish at that
        // point.
        idleFor(5000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardVideoLoadFailureFinishesAtOnce() throws Exception {
        // Every stub load fails, so back is expected to finish without showing a video.
        FSStandIn.failLoads = true;
        LoupeRealTimeActivity activity = Robolectric.setupActivity(LoupeRealTimeActivity.class);
        activity.onBackPressed();
        idleFor(0);
        assertTrue(activity.isFinishing());
    }
}
