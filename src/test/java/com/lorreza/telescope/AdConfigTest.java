/*
 * Checks the config readers against real downloads from the local server and against files written
 * by hand. The switch file turns isShowAd on and off, the ad-change reader falls back to its
 * default, and AdCountControl stops at its daily limit. The download helper turns the listener
 * callbacks into a future, so the test can wait for the worker thread.
 */
package com.lorreza.telescope;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorreza.telescope.ad.AdChangeFileUtil;
import com.lorreza.telescope.ad.AdCountControl;
import com.lorreza.telescope.ad.AdShowFileUtil;
import com.lorreza.telescope.ui.SplashActivity;
import com.lorreza.telescope.util.DownloadUtil;
import com.lorreza.telescope.util.UiUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class AdConfigTest extends AppTestBase {
    private static void download(String url) throws Exception {
        CompletableFuture<File> done = new CompletableFuture<>();
        new DownloadUtil().download(url, UiUtil.getSdPath(Myapp.mContext), AdShowFileUtil.AD_CONTROL_FILENAME, new DownloadUtil.OnDownloadListener() {
            public void onDownloadSuccess(File file) {
                done.complete(file);
            }

            public void onDownloading(int progress) {
            }

            public void onDownloadFailed(Exception e) {
                done.completeExceptionally(e);
            }
        });
        // Blocks for up to 10 seconds. A failed download shows up as ExecutionException and a
        // stalled one as TimeoutException.
        done.get(10, SECONDS);
        AdShowFileUtil.readAdShowFile();
    }

    @Test
    public void downloadedSwitchTurnsAdsOnAndOff() throws Exception {
        // The server answers with its path, so the stored file holds just "1".
        download(serverUrl + "1");
        assertTrue(AdShowFileUtil.isShowAd());
        download(serverUrl + "0");
        assertFalse(AdShowFileUtil.isShowAd());
        // The 404 makes getInputStream throw, and that reaches onDownloadFailed.
        assertThrows(ExecutionException.class, () -> download(serverUrl + "missing"));
    }

    @Test
    public void adChangeIsFirstLineNumberOrDefault() throws Exception {
        assertEquals(7, AdChangeFileUtil.getADChange(7));
        writeConfig(AdChangeFileUtil.AD_CHANGE_FILENAME, "x");
        assertEquals(7, AdChangeFileUtil.getADChange(7));
        writeConfig(AdChangeFileUtil.AD_CHANGE_FILENAME, "2\n");
        assertEquals(2, AdChangeFileUtil.getADChange(0));
    }

    @Test
    public void countControlRefusesWhileSwitchOffAndAtDailyLimit() throws Exception {
        // The activity is built but not created, and only its SharedPreferences are used.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).get();
        setSwitch("0");
        assertFalse(AdCountControl.get().isLoadAd(activity));
        setSwitch("1");
        // This stores a past day at the limit. isLoadAd still allows an ad, and the first record
        // for today restarts the count at 1.
        activity.getSharedPreferences("ad_count", 0).edit().putString("day", "2000-01-01").putInt("count", 5).commit();
        for (int shown = 1; shown <= AdCountControl.MAX_ADS_PER_DAY; shown++) {
            assertTrue(AdCountControl.get().isLoadAd(activity));
            AdCountControl.get().getNetTime(activity);
            assertEquals(shown, awaitShownAds(activity, shown));
        }
        // Five records today now meet MAX_ADS_PER_DAY.
        assertFalse(AdCountControl.get().isLoadAd(activity));
    }
}
