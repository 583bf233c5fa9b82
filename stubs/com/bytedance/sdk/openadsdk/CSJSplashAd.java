// Stand-in for the ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
        // Any click closes the ad here; the SDK reports clicks through a separate callback.
        view.setOnClickListener(v -> listener.onSplashAdClose(this, 1));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public class MediationManager {
        public void destroy() {
            listener = null;
        }
    }
}
