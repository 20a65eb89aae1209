package com.lorvodex.login.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.login.R;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import app.core.account.AccountManager;
import app.view.util.ActivityUtilsKt;
import kotlin.Unit;

/**
 * Log in: the login screen opened by its link (xhsdiscover://login_page) shows the phone page; an SMS
 * code sent to a registered number logs the account in (AccountManager) and the screen closes. Its
 * password page (skip) refuses a wrong password and logs in with the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhoneLoginTest {
    private static final String PHONE = "13800001234";
    @Rule
    public final Backend backend = new Backend().loggedOutAfter();
    private String userId;

    @Before
    public void startBackend() throws Exception {
        AccountManager.logout();
        userId = backend.store.meId;
        JsonObject account = new JsonObject();
        account.addProperty("userid", userId);
        account.addProperty("password", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("pass1234".getBytes("UTF-8")))));
        backend.store.accounts.put("86 " + PHONE, account);
    }

    private static LoginActivity openLoginScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Routers.build("xhsdiscover://login_page").open(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void smsCodeLogsTheAccountIn() throws Exception {
        LoginActivity screen = openLoginScreen();
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        screen.findViewById(R.id.loginSendCodeView).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("86 " + PHONE));

        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(backend.store.smsCodes.get("86 " + PHONE));
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(() -> AccountManager.isLoggedIn() && screen.isFinishing());
        assertEquals(userId, AccountManager.getUserInfo().getUserid());
    }

    /** An action that needs a signed-in user (a note's follow: login type 4) runs once the login page it opened signs in. */
    @Test
    public void theActionThatAskedForLoginRunsAfterIt() throws Exception {
        Activity note = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] followed = {false};
        ActivityUtilsKt.runWithLoginCheck(note, 4, () -> {
            followed[0] = true;
            return Unit.INSTANCE;
        }, ActivityUtilsKt.EmptyAction.INSTANCE);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(note).getNextStartedActivity()).setup();
        LoginActivity screen = login.get();
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        screen.findViewById(R.id.loginSendCodeView).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("86 " + PHONE));
        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(backend.store.smsCodes.get("86 " + PHONE));
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(screen::isFinishing);
        login.pause().stop().destroy();
        assertTrue(followed[0]);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity screen = openLoginScreen();
        screen.findViewById(R.id.mSkipTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PhonePasswordLogonPage", screen.getCurrentPageCode());
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        EditText password = screen.findViewById(R.id.loginSecretEditText);
        password.setText("wrong");
        screen.findViewById(R.id.loginSubmitView).performClick();
        String refused = screen.getString(R.string.login_password_login_failed);
        waitFor(() -> ShadowToast.showedToast(refused));
        assertFalse(AccountManager.isLoggedIn());
        assertFalse(screen.isFinishing());

        password.setText("pass1234");
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(() -> AccountManager.isLoggedIn() && screen.isFinishing());
    }
}
