// Stand-in for the ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * Ignores the timeout and fetches nothing; the SDK uses the timeout to limit its network load.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.context == null || slot.codeId.isEmpty()) {
                listener.onSplashLoadFail(new CSJAdError(40000, "no SDK or code id"));
                return;
            }
            View view = new View(TTAdSdk.context);
            view.setBackgroundColor(0xFF1E5AC8);
            view.setLayoutParams(new ViewGroup.LayoutParams(slot.width, slot.height));
            CSJSplashAd ad = new CSJSplashAd(view);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
