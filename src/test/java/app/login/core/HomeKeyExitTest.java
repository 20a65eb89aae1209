/*
 * Checks that a home-key press on the login page is tracked as exactly one page exit. The test
 * first resets HomeKeyWatcher's static state, then opens the login page through the router from a
 * plain activity. It clears the recorded analytics and sends the close-system-dialogs broadcast
 * twice. After each press it counts the exit events whose reason is "homekey", and the count must
 * stay at one.
 */
package app.login.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.login.activity.LoginActivity;
import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tracker.model.ActionType2;
import tracker.model.TrackEvent;

/**
 * Onboarding background: on the login page (xhsdiscover://login_page) the home key is tracked as the page's exit
 * (HomeKeyWatcher), once: the exit lets the receivers go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeKeyExitTest {

    /**
     * Counts the recorded events whose action is target_exit and whose context reason matches.
     * Calling equals on the argument means an event with no reason is simply not counted.
     */
    private static int exits(String reason) {
        int count = 0;
        for (TrackEvent event : AnalyticsService.sent()) {
            if (event.get("event", "action") == ActionType2.target_exit && reason.equals(event.get("context", "reason"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Idling the main looper lets the broadcast reach the registered receivers before the caller
     * counts.
     */
    private static void pressHome() {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS").putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeKeyOnTheLoginPageIsTrackedOnce() {
        // a fresh process: no login page has registered the receivers yet
        HomeKeyWatcher.refCount = 0;
        HomeKeyWatcher.closeDialogReceiver = null;
        HomeKeyWatcher.screenOffReceiver = null;
        // A bare host activity opens the route, so its next started activity is the login page's
        // intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Routers.build("xhsdiscover://login_page").open(home);
        Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Clearing here keeps the events from opening the page out of the counts.
        AnalyticsService.clear();

        pressHome();
        assertEquals(1, exits("homekey"));
        // The second press must add no exit, so the count stays at one.
        pressHome();
        assertEquals(1, exits("homekey"));
    }
}
