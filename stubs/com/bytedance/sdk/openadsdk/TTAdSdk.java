// Stand-in for the ad SDK, which can't be had here; it serves as its own ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static Context context;

    public static void init(Context context) {
        TTAdSdk.context = context;
    }

    public static TTAdSdk getAdManager() {
        return new TTAdSdk();
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /**
     * Does nothing here, while the SDK may request permissions.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
