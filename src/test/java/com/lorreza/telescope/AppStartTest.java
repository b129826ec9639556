/*
 * Starts whatever launcher the manifest names, with the switch on, and follows the FS splash. Its
 * view fills the container, the skip label is hidden and one ad is counted.
 */
package com.lorreza.telescope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fun.xm.ad.fsadview.FSSplashAD;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from its launcher activity; the FS splash shows and then opens the telescope screen. */
public class AppStartTest extends AppTestBase {
    @Test
    public void launcherShowsSplashAdThenOpensLoupe() throws Exception {
        setSwitch("1");
        Context app = Myapp.mContext;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved from the launch intent, so the splash checks below fail if the manifest names
        // another launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
        setTop(controller.get());
        Activity splash = controller.setup().get();

        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof FSSplashAD);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.skip_view).getVisibility());
        assertEquals(1, awaitShownAds(splash, 1));

        // Four seconds passes the 3-second message 0, so no start here shows that the message was
        // removed.
        idleFor(4000);
        assertFalse("message 0 was removed, the ad still shows", startedLoupe(splash));
        // At 5 seconds, FSStandIn.SHOW_MS, the stub splash closes, and the test expects the start
        // at that point.
        idleFor(1000);
        assertTrue(startedLoupe(splash));
        assertTrue(splash.isFinishing());
    }
}
