/*
 * Decides at launch between a consent screen and a splash ad, then opens AppActivity. onCreate
 * reads the stored "Privacy" value. If it ends with "true", onCreate initializes the ad holder,
 * shows the splash layout and calls loadSplashAd after a 5000 ms timer; otherwise it shows the
 * privacy layout. The load listener either renders the ad into the shared container via
 * showSplashAd or falls back to goToMainActivity, and the ad's close callback also leads there.
 * onDestroy releases the ad, the timer and the dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ym.gyws.hykb.R;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class SplashActivity extends Activity {



    /**
     * Assigned in onCreate only on the consent path; the load callbacks use it and assume it is
     * already set.
     */
    private static FrameLayout mSplashContainer;
    /**
     * Kept after a successful render so onDestroy can release its mediation resources.
     */
    private static CSJSplashAd mCsjSplashAd;


    private static String TAG = "SplashActivity";

    public static SplashActivity activity;
    /**
     * Code id sent with each splash ad request.
     */
    public static String splashId = "102840641";
    private static SharedPreferenceHelper sharedPreferences;
    /**
     * Holds at most one dialog, because onClickAgree dismisses the previous one before showing
     * another.
     */
    Dialog dialog;
    Timer splashAdTimer;

    /**
     * Requests an ad sized to the full screen in pixels, with 3500 ms passed as the last argument
     * to loadSplashAd. A successful load only logs; the ad is shown once rendering succeeds.
     * Either failure clears the container and opens the main activity, so startup continues
     * without the ad.
     */
    private void loadSplashAd() {
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //创建开屏广告请求参数AdSlot,参数可以查看setCodeId方法注释
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this)) //期望图片的宽高，单位px
                .build();
        //请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.i(TAG, "GroMore开屏广告onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.i(TAG, "GroMore开屏广告onSplashLoadFail" + error.getCode() + "--" + error.getMsg());
                mSplashContainer.removeAllViews();
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.i(TAG, "GroMore开屏广告onSplashRenderSuccess");
                mCsjSplashAd = ad;
                showSplashAd(mCsjSplashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.i(TAG, "GroMore开屏广告onSplashRenderFail" + error.getCode() + "--" + error.getMsg());
                mSplashContainer.removeAllViews();
                finish();
                goToMainActivity();
            }

        }, 3500);

    }

    /**
     * The close listener is set before the view is attached, so every close type leads to the main
     * activity.
     */
    private void showSplashAd(CSJSplashAd ad) {
        ad.setSplashAdListener((closedAd, closeType) -> goToMainActivity());
        mSplashContainer.addView(ad.getSplashView());
    }

    private void showPrivacy() {
        ((TextView) findViewById(R.id.privacy_text)).setText(R.string.privacy);
    }

    /**
     * Starts AppActivity with NEW_TASK and CLEAR_TOP, which removes activities above an existing
     * instance. Finishing this activity keeps the back button from returning to the splash.
     */
    public void goToMainActivity(){
        Intent intent = new Intent(SplashActivity.this,AppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Shows dialog_splash as a non-cancelable dialog, centered, sized to its content and lightly
     * dimmed at 0.10. It stores no consent.
     */
    public void onClickAgree(View v) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_splash, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogView);
        if (builder != null) {
            dialog = builder.show();
            dialog.setCancelable(false); //点击返回键或空白处，不关闭dialog
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0.10f);
        }
    }
    /**
     * Closes the screen and stores nothing.
     */
    public void onClickDisagree(View v) {
        finish();

    }
    /**
     * Saves "true" as the consent value that onCreate checks with endsWith on the next start, then
     * opens the main activity. The ad SDK init and permission request run afterwards, because the
     * method keeps going after finish.
     */
    public void onClickPrivacy(View v){
        sharedPreferences = new SharedPreferenceHelper(getApplicationContext());
        SharedPreferenceHelper.save("true");
        goToMainActivity();

        TTAdManagerHolder.init(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this.getApplication());

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferences = new SharedPreferenceHelper(getApplicationContext());
        // privacyMap.get("Privacy") must return non-null here, or endsWith throws.
        ConcurrentHashMap<String, String> privacyMap = SharedPreferenceHelper.read();
        String PrivacyState = privacyMap.get("Privacy");
        // Uses endsWith rather than equals, so any stored value ending in "true" counts as
        // consent.
        if(PrivacyState.endsWith("true")){
            TTAdManagerHolder.init(this);
            setContentView(R.layout.activity_splash);
            mSplashContainer = findViewById(R.id.splash_container);
            splashAdTimer = new Timer();
            // The Timer runs loadSplashAd 5000 ms later on its own thread. onDestroy cancels it if
            // the activity is destroyed first.
            splashAdTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.i(TAG, "GroMore播放开屏广告");
                    loadSplashAd();
                }

            }, 5000);
        }else{
            setContentView(R.layout.activity_yinsi);

            showPrivacy();
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注意：开发者可以根据自身需求考虑是否释放资源
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        // The timer exists only on the consent path. Cancelling it stops an ad load that is still
        // pending.
        if (splashAdTimer != null) {
            splashAdTimer.cancel();
        }
        if(dialog != null){
            dialog.cancel();
            dialog = null;
        }
    }

}
