package com.funshion.video.entity;

/** Stand-in for the Funshion ad SDK, an ad service: no ad is fetched. */
public class FSADClickParams {
}
