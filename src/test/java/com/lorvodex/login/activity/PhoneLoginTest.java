/*
 * Drives LoginActivity against a Backend test rule whose store holds accounts, SMS codes, users,
 * notes, likes and comments. Each test starts logged out with one account for PHONE whose password
 * is an MD5 hex hash. The tests type into the screen's fields, click its views and poll the store
 * or AccountManager until the expected state appears. The SMS tests read the code the screen
 * caused the store to record. The password tests switch to the password page first. Two tests use
 * NoteDetailActivity to check that a follow survives the login detour and that a second account
 * gets its own like and follow state.
 */
package com.lorvodex.login.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.login.R;
import com.lorvodex.matrix.v2.notedetail.NoteDetailActivity;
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

/**
 * Log in: the login screen opened by its link (xhsdiscover://login_page) shows the phone page; an SMS
 * code sent to a registered number logs the account in (AccountManager) and the screen closes. Its
 * password page (skip) refuses a wrong password and logs in with the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhoneLoginTest {
    /**
     * Store keys for this number are "86 " followed by the digits.
     */
    private static final String PHONE = "13800001234";
    @Rule
    public final Backend backend = new Backend().loggedOutAfter();
    private String userId;

    @Before
    public void startBackend() throws Exception {
        // Logging out first makes each test begin signed out, whatever state an earlier test left.
        AccountManager.logout();
        userId = backend.store.meId;
        JsonObject account = new JsonObject();
        account.addProperty("userid", userId);
        // BigInteger drops leading zero bytes, so %032x pads the MD5 digest back to 32 lowercase
        // hex digits, the form the stored account compares against.
        account.addProperty("password", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest("pass1234".getBytes("UTF-8")))));
        backend.store.accounts.put("86 " + PHONE, account);
    }

    /**
     * Opens the login link from a plain host activity, then builds LoginActivity from the Intent
     * the router started, so the link's resolution to this screen is exercised too.
     */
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
        // The code exists only after the send click reaches the store, so it is read only after
        // this wait.
        waitFor(() -> backend.store.smsCodes.containsKey("86 " + PHONE));

        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(backend.store.smsCodes.get("86 " + PHONE));
        screen.findViewById(R.id.loginSubmitView).performClick();
        // Both must hold: the account is logged in and the screen has begun finishing.
        waitFor(() -> AccountManager.isLoggedIn() && screen.isFinishing());
        assertEquals(userId, AccountManager.getUserInfo().getUserid());
    }

    /** A signed-out user's follow on a note page opens the login page; once it signs in, the follow runs. */
    @Test
    public void theActionThatAskedForLoginRunsAfterIt() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        backend.store.users.put("u7", author);
        backend.store.notes.add(JsonParser.parseString("{'id':'n1','user_id':'u7','type':'normal','likes':12,"
                + "'images_list':[{'url':'n1.jpg','width':1080,'height':1440}]}").getAsJsonObject());
        Activity note = Robolectric.buildActivity(NoteDetailActivity.class, noteLink("n1", "music_page", new NoteItemBean()))
                .setup().get();
        // Waiting for the like count to show "12" ensures the note has loaded before the follow
        // click.
        waitFor(() -> ((TextView) note.findViewById(com.lorvodex.matrix.R.id.noteLikeTV)).getText().toString().equals("12"));
        note.findViewById(com.lorvodex.matrix.R.id.followTV).performClick();
        // The follow click started the login screen, which is built from that started Intent.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(note).getNextStartedActivity()).setup();
        LoginActivity screen = login.get();
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        screen.findViewById(R.id.loginSendCodeView).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("86 " + PHONE));
        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(backend.store.smsCodes.get("86 " + PHONE));
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(screen::isFinishing);
        // The login screen is taken through pause, stop and destroy before the follow is expected
        // to arrive in the store.
        login.pause().stop().destroy();
        // The follow is seen when the store marks u7 with fstatus "follows".
        waitFor(() -> author.has("fstatus") && author.get("fstatus").getAsString().equals("follows"));
    }

    /** Another account signing in gets its own answers from the stand-in: the last one's likes and follow are not its. */
    @Test
    public void anotherAccountSignedInSeesItsOwnLikeAndFollow() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        // u7 is marked followed, n1 liked and comment c1 liked once, so each later check shows
        // whether this state wrongly carries over to u8.
        author.addProperty("fstatus", "follows");
        backend.store.users.put("u7", author);
        backend.store.notes.add(JsonParser.parseString("{'id':'n1','user_id':'u7','likes':12,'images_list':[{'url':'n1.jpg'}]}").getAsJsonObject());
        backend.store.likedNotes.add("n1");
        backend.store.comments.add(JsonParser.parseString("{'id':'c1','note_id':'n1','content':'Lovely light','time':1700000000,"
                + "'liked':true,'like_count':1,'user':{'id':'u7'}}").getAsJsonObject());
        JsonObject other = new JsonObject();
        other.addProperty("userid", "u8");
        backend.store.users.put("u8", other);
        // u8 is registered under a second number with no password, so it can only sign in by SMS.
        backend.store.accounts.put("86 13900005678", JsonParser.parseString("{'userid':'u8'}").getAsJsonObject());
        LoginActivity screen = openLoginScreen();
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText("13900005678");
        screen.findViewById(R.id.loginSendCodeView).performClick();
        waitFor(() -> backend.store.smsCodes.containsKey("86 13900005678"));
        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(backend.store.smsCodes.get("86 13900005678"));
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(screen::isFinishing);

        Activity note = Robolectric.buildActivity(NoteDetailActivity.class, noteLink("n1", "music_page", new NoteItemBean())).setup().get();
        TextView follow = note.findViewById(com.lorvodex.matrix.R.id.followTV);
        waitFor(() -> ((TextView) note.findViewById(com.lorvodex.matrix.R.id.noteLikeTV)).getText().toString().equals("12"));
        // Despite u7's "follows" mark, u8 must see the follow label.
        assertEquals(note.getString(com.lorvodex.matrix.R.string.matrix_follow_it), follow.getText().toString());
        note.findViewById(com.lorvodex.matrix.R.id.noteLikeLayout).performClick();
        // u8's like raises n1 from 12 to 13 and records n1 in likedNotes.
        waitFor(() -> backend.store.notes.get(0).get("likes").getAsInt() == 13 && backend.store.likedNotes.contains("n1"));
        waitFor(() -> com.lorvodex.testkit.Views.holding(note.getWindow().getDecorView(), "Lovely light", true) != null);
        View comment = com.lorvodex.testkit.Views.holding(note.getWindow().getDecorView(), "Lovely light", true);
        // Climbs from the view holding the comment text up to the first ancestor that contains the
        // comment's like control.
        while (comment.findViewById(com.lorvodex.matrix.R.id.ll_like) == null) {
            comment = (View) comment.getParent();
        }
        comment.findViewById(com.lorvodex.matrix.R.id.ll_like).performClick();
        // The comment was already liked once, so u8's like must bring the count from 1 to 2.
        waitFor(() -> backend.store.comments.get(0).get("like_count").getAsInt() == 2);
    }

    /** The back arrow on the login page's first page closes it. */
    @Test
    public void backArrowClosesTheLoginPage() {
        LoginActivity screen = openLoginScreen();
        screen.findViewById(R.id.mLoginBackImageView).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity screen = openLoginScreen();
        // Skip switches to the password page; idling the looper runs the posted switch before the
        // page code is checked.
        screen.findViewById(R.id.mSkipTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PhonePasswordLogonPage", screen.getCurrentPageCode());
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        EditText password = screen.findViewById(R.id.loginSecretEditText);
        password.setText("wrong");
        screen.findViewById(R.id.loginSubmitView).performClick();
        // The refusal is detected through the toast showing this exact string.
        String refused = screen.getString(R.string.login_password_login_failed);
        waitFor(() -> ShadowToast.showedToast(refused));
        assertFalse(AccountManager.isLoggedIn());
        assertFalse(screen.isFinishing());

        // The same screen retried with the right password must then log in and close.
        password.setText("pass1234");
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(() -> AccountManager.isLoggedIn() && screen.isFinishing());
    }

    /** A password with spaces at its ends is sent as typed: the page trimmed it, so such an account never logged in. */
    @Test
    public void aPasswordWithSpacesAtItsEndsLogsIn() throws Exception {
        // The stored hash is replaced by the MD5 of " pass 1234 ", with spaces at both ends and
        // inside, so login succeeds only if the typed text reaches the hash unchanged.
        backend.store.accounts.get("86 " + PHONE).addProperty("password", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest(" pass 1234 ".getBytes("UTF-8")))));
        LoginActivity screen = openLoginScreen();
        screen.findViewById(R.id.mSkipTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.loginPhoneEditText)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.loginSecretEditText)).setText(" pass 1234 ");
        screen.findViewById(R.id.loginSubmitView).performClick();
        waitFor(() -> AccountManager.isLoggedIn() && screen.isFinishing());
    }
}
