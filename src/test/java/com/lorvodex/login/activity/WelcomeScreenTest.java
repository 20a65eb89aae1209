/*
 * Opens the welcome screen through the router from a blank host activity with no account signed
 * in, checks that its phone-login button sits in the default login view, then follows that
 * button's click into the login activity and checks the login type and page it lands on. Under
 * Robolectric a started activity is only recorded on the starter's shadow, so each screen is built
 * by hand from the intent the previous one recorded.
 */
package com.lorvodex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.login.R;
import com.lorvodex.loginview.DefaultLoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.account.AccountManager;
import app.login.core.LoginStore;

/**
 * The welcome screen (xhsdiscover://welcome_page) with nobody signed in before shows the default login
 * choices; phone login opens the login screen (xhsdiscover://login_page) on its phone page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WelcomeScreenTest {

    @Test
    public void phoneLoginOpensTheLoginPage() {
        // Logging out first makes the welcome screen treat the user as new, which decides the
        // layout the later assertions check.
        AccountManager.logout();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The route does not launch anything here; it leaves the intent on the home activity's
        // shadow, where the next line picks it up.
        Routers.build("xhsdiscover://welcome_page").open(home);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View phoneLogin = welcome.findViewById(R.id.welcomePhoneLogin);
        // The button is expected exactly two levels below a DefaultLoginView.
        assertTrue(phoneLogin.getParent().getParent() instanceof DefaultLoginView);
        assertEquals("welcome_base_page", welcome.getPageCode());

        phoneLogin.performClick();
        Intent opened = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("logon_phone", opened.getStringExtra("loginType"));
        // Building the login activity from the recorded intent should carry "logon_phone" into
        // LoginStore and select the PhoneLogonPage page, which the next two assertions check.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        assertEquals("logon_phone", LoginStore.INSTANCE.getLoginType());
        assertEquals("PhoneLogonPage", login.getCurrentPageCode());
    }
}
