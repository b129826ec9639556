/*
 * Callback through which a reward video ad tells its caller that it closed or failed to load, so
 * the flow can continue.
 */
package com.lorreza.telescope.ad;

public interface VideoAdCallback {
    void doAfterClose();
}
