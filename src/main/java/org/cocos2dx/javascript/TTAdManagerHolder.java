/*
 * Initialises the ad SDK with the application context, not the caller's context.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context.getApplicationContext());
    }
}
