package com.qq.e.comm.util;

/** Stand-in for the Tencent ad SDK, an ad service: no ad is fetched. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
