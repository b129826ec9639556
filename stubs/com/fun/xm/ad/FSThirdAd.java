package com.fun.xm.ad;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSThirdAd {
}
