/*
 * Robolectric tests that take SplashActivity through its privacy notice, agree and disagree
 * buttons, consent dialog, splash ad and hand-off to AppActivity. Tests that need prior consent
 * run consent() on a separate activity first, then launch the controller's activity, which should
 * then skip the notice.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ym.gyws.hykb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);

    /**
     * Taps agree, then enter in the dialog that opens; the returned activity should then have
     * started AppActivity and be finishing.
     */
    private static Activity consent() {
        Activity first = Robolectric.setupActivity(SplashActivity.class);
        first.findViewById(R.id.agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.enter).performClick();
        return first;
    }

    // Waits out the 5-second timer, so that no other test sees it.
    private ViewGroup launchAfterConsent() throws InterruptedException {
        controller.setup();
        Thread.sleep(6000);
        // Runs callbacks posted to the main looper, including the stub SDK's load result, so the
        // ad view is attached before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().findViewById(R.id.splash_container);
    }

    private static void assertStartedApp(Activity activity) {
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsPrivacyNotice() {
        TextView text = controller.setup().get().findViewById(R.id.privacy_text);
        assertEquals(text.getContext().getString(R.string.privacy), text.getText().toString());
    }

    @Test
    public void agreeKeepsOneDialog() {
        controller.setup().get().findViewById(R.id.agree).performClick();
        var first = ShadowDialog.getLatestDialog();
        controller.get().findViewById(R.id.agree).performClick();
        // A second tap must dismiss the first dialog rather than stack another on top.
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disagreeFinishes() {
        controller.setup().get().findViewById(R.id.disagree).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void consentOpensGameAndSkipsPrivacyNextTime() throws InterruptedException {
        assertStartedApp(consent());
        // A non-null container shows the splash layout appeared instead of the privacy notice.
        assertNotNull(launchAfterConsent());
    }

    @Test
    public void splashAdShowsThenOpensGame() throws InterruptedException {
        consent();
        ViewGroup container = launchAfterConsent();
        assertEquals(1, container.getChildCount());
        // A click on the stub ad view reports a close, which should move on to AppActivity.
        container.getChildAt(0).performClick();
        assertStartedApp(controller.get());
    }

    @Test
    public void failedLoadOpensGame() throws InterruptedException {
        consent();
        // An empty code id makes the stub SDK report a load failure, so no ad view is added.
        SplashActivity.splashId = "";
        try {
            assertEquals(0, launchAfterConsent().getChildCount());
            assertStartedApp(controller.get());
        } finally {
            // Restores the static id so later tests in the same run can load the ad.
            SplashActivity.splashId = "102840641";
        }
    }

    @Test
    public void destroyCancelsDialog() {
        controller.setup().get().findViewById(R.id.agree).performClick();
        controller.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
