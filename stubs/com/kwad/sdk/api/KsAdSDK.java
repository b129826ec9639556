package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK, an ad service: no ad is fetched. */
public class KsAdSDK {
    /** Set only by a test: every load of this SDK then fails. */
    public static boolean failLoads;

    /** No app id is configured here. */
    public static String getAppId() {
        return null;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
