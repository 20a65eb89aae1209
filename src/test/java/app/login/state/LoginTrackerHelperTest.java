/*
 * Checks that logSkipClick names the page it was given as the event's target type. The test reads
 * the action's targetType from the first recorded event, once for each of three login page names.
 */
package app.login.state;

import static org.junit.Assert.assertEquals;

import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tracker.model.TargetType;

/** The login pages' skip taps, read back from the analytics stand-in: each page's event names its own page as target. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTrackerHelperTest {

    /**
     * Clearing first makes get(0) this call's own event. The source "router" is the same for every
     * page.
     */
    private static Object skipTarget(String page) {
        AnalyticsService.clear();
        LoginTrackerHelper.INSTANCE.logSkipClick(page, "router");
        return AnalyticsService.sent().get(0).get("action", "targetType");
    }

    @Test
    public void skipOnALoginPageNamesThatPage() {
        assertEquals(TargetType.login_full_screen_one_tap_page_target, skipTarget("QuickLogonPage"));
        assertEquals(TargetType.login_full_screen_pwd_page_target, skipTarget("PhonePasswordLogonPage"));
        assertEquals(TargetType.login_full_screen_sms_page_target, skipTarget("PhoneLogonPage"));
    }
}
