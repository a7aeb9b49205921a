// Not a stand-in: an accessor to Glide's package-private RequestManager.lifecycle, which the app's
// copy of Glide's "add self to lifecycle" runnable (MultiTaskRunnable kind 1) needs.
package com.bumptech.glide;

public final class RequestManagerLifecycle {
    public static void addSelf(RequestManager manager) {
        manager.lifecycle.addListener(manager);
    }
}
