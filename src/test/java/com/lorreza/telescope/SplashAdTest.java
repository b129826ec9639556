package com.lorreza.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fun.xm.ad.FSStandIn;
import com.fun.xm.ad.fsadview.FSSplashAD;
import com.kwad.sdk.api.KsAdSDK;
import com.lorreza.telescope.ad.AdChangeFileUtil;
import com.lorreza.telescope.ui.SplashActivity;
import com.qq.e.ads.splash.SplashAD;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives SplashActivity through each splash path: FS failing over to another view, every source
 * failing, the YLH countdown, the switch off, and leaving early. The ad-change file chooses YLH,
 * and the static failure flags force load errors.
 */
public class SplashAdTest extends AppTestBase {
    /**
     * Kept so a test can move the same activity through pause, stop and destroy.
     */
    private ActivityController<SplashActivity> controller;

    private SplashActivity startSplash() {
        controller = Robolectric.buildActivity(SplashActivity.class);
        setTop(controller.get());
        return controller.setup().get();
    }

    @Test
    public void fsFailureFallsBackToKsSplashThenLoupe() throws Exception {
        setSwitch("1");
        FSStandIn.failLoads = true;
        SplashActivity splash = startSplash();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        // After the FS load fails, another splash view takes its place.
        assertFalse(container.getChildAt(0) instanceof FSSplashAD);
        idleFor(5000);
        assertTrue(startedLoupe(splash));
    }

    @Test
    public void ksOrYlhLoadFailureOpensLoupeAtOnce() throws Exception {
        setSwitch("1");
        FSStandIn.failLoads = true;
        KsAdSDK.failLoads = true;
        // Loupe is started during setup, before any looper time passes.
        assertTrue(startedLoupe(startSplash()));
        // A value above 0 sends the second start to the YLH source.
        writeConfig(AdChangeFileUtil.AD_CHANGE_FILENAME, "2");
        SplashAD.failLoads = true;
        assertTrue(startedLoupe(startSplash()));
    }

    @Test
    public void ylhSplashTicksSecondsThenOpensLoupe() throws Exception {
        setSwitch("1");
        writeConfig(AdChangeFileUtil.AD_CHANGE_FILENAME, "1");
        SplashActivity splash = startSplash();
        TextView skip = splash.findViewById(R.id.skip_view);
        // The label starts at 5 seconds and reads 2 after 3.5 seconds, one step per second.
        assertEquals(splash.getString(R.string.second, 5), skip.getText().toString());
        idleFor(3500);
        assertEquals(splash.getString(R.string.second, 2), skip.getText().toString());
        // The 3-second message 0 has passed without a start, so it was removed.
        assertFalse(startedLoupe(splash));
        idleFor(2000);
        assertTrue(startedLoupe(splash));
    }

    @Test
    public void switchOffShowsNoAdAndOpensLoupeAfter3s() throws Exception {
        setSwitch("0");
        SplashActivity splash = startSplash();
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        // With no ad, only message 0 opens Loupe, at exactly 3000 ms.
        idleFor(2900);
        assertFalse(startedLoupe(splash));
        idleFor(100);
        assertTrue(startedLoupe(splash));
    }

    @Test
    public void leftSplashOpensNothingMore() throws Exception {
        setSwitch("1");
        SplashActivity splash = startSplash();
        controller.pause().stop().destroy();
        // Neither message 0 nor the stub's 5-second close may start Loupe after destroy.
        idleFor(5000);
        assertFalse(startedLoupe(splash));
    }
}
