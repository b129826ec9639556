/*
 * Gives each test a fresh loopback HTTP server whose reply body echoes the request path, and
 * points the network time lookup at it. It also offers helpers to write config files, drive the
 * main looper and poll the ad count. The static stub failure flags are cleared before every test.
 */
package com.lorreza.telescope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fun.xm.ad.FSStandIn;
import com.kwad.sdk.api.KsAdSDK;
import com.lorreza.telescope.ad.AdCountControl;
import com.lorreza.telescope.ad.AdShowFileUtil;
import com.lorreza.telescope.ui.LoupeRealTimeActivity;
import com.lorreza.telescope.util.UiUtil;
import com.qq.e.ads.splash.SplashAD;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** The app under Robolectric, with a local HTTP server standing for the ad config server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HttpServer server;
    protected String serverUrl;

    @Before
    public void startServer() throws IOException {
        ShadowLog.stream = System.out;
        FSStandIn.failLoads = false;
        KsAdSDK.failLoads = false;
        SplashAD.failLoads = false;
        // Port 0 lets the system choose a free port, and the real one is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // For example, "/1" gives the body "1", and the root path gives an empty body.
            byte[] body = exchange.getRequestURI().getPath().substring(1).getBytes(StandardCharsets.UTF_8);
            int status = exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200;
            // For an empty body, a length of 0 makes this server send a chunked reply with no
            // data.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // getNetTime then takes its Date header from this server.
        AdCountControl.timeUrl = serverUrl;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Stores a config file where the app keeps it. */
    protected static void writeConfig(String fileName, String content) throws IOException {
        Files.write(new File(UiUtil.getSdPath(Myapp.mContext), fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Stores the ad switch and reads it, as the app does when it starts. */
    protected static void setSwitch(String value) throws IOException {
        writeConfig(AdShowFileUtil.AD_CONTROL_FILENAME, value);
        AdShowFileUtil.readAdShowFile();
    }

    protected static void setTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    protected static void idleFor(long millis) {
        // Advances Robolectric's paused main looper clock and runs the messages due in that time,
        // such as the 3-second message 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static boolean startedLoupe(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call looks at the next
        // one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null && intent.getComponent().getClassName().equals(LoupeRealTimeActivity.class.getName());
    }

    /** Waits until the ads recorded today by the network time reach count. */
    protected static int awaitShownAds(Activity activity, int count) throws InterruptedException {
        // Starts at -1 so the loop always reads at least once. It polls up to 250 times at 20 ms,
        // about 5 seconds, then returns the last count so the caller's assert shows it.
        int shown = -1;
        for (int i = 0; i < 250 && shown != count; i++) {
            Thread.sleep(20);
            shown = activity.getSharedPreferences("ad_count", Context.MODE_PRIVATE).getInt("count", 0);
        }
        return shown;
    }
}
