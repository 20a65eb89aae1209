/*
 * Opens another user's profile from an other_user_page link built by Routers. With user u2 in the
 * store, the test waits for the page to show the nickname "Lena". When the link carries the
 * signed-in user's own uid, NewOtherUserActivity starts MyUserActivity and finishes. That own page
 * is then built from the same intent.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Another user's profile page from its link (xhsdiscover://other_user_page?uid=..., as the app's user clicks open
 * it): the page loads the user from the backend stand-in and its header shows their nickname; the signed-in user's
 * own uid goes on to their own profile page (MyUserActivity), which shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OtherUserProfileTest {
    /**
     * This rule is not built signed in. ownUidOpensMyProfilePage signs in by itself through
     * backend.signIn().
     */
    @Rule
    public final Backend backend = new Backend().loggedOutAfter();

    @Before
    public void startBackend() throws Exception {
        // The nickname stored here is the text the first test waits for on the page.
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u2");
        user.addProperty("nickname", "Lena");
        user.addProperty("red_id", "200000002");
        backend.store.users.put("u2", user);
    }

    private static boolean shows(View view, String text) {
        return holding(view, text, false) != null;
    }

    @Test
    public void profileLinkShowsTheUsersNickname() throws Exception {
        // Only the uid extra is set. The assertNotNull checks that Routers produced an intent for
        // the link.
        Intent link = Routers.build("xhsdiscover://other_user_page").withString("uid", "u2")
                .getIntent(RuntimeEnvironment.getApplication());
        assertNotNull(link);
        NewOtherUserActivity page = Robolectric.buildActivity(NewOtherUserActivity.class, link).setup().get();

        waitFor(() -> shows(page.getWindow().getDecorView(), "Lena"));
    }

    @Test
    public void ownUidOpensMyProfilePage() throws Exception {
        Store store = backend.store;
        // Signing in comes before the link and the page are built, so the page already sees the
        // signed-in user when it is created with store.meId.
        backend.signIn();
        Intent link = Routers.build("xhsdiscover://other_user_page").withString("uid", store.meId)
                .getIntent(RuntimeEnvironment.getApplication());
        NewOtherUserActivity other = Robolectric.buildActivity(NewOtherUserActivity.class, link).setup().get();

        // The redirect and finish are checked right after setup with no wait, so they happen while
        // the activity is being created.
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(MyUserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(other.isFinishing());
        MyUserActivity mine = Robolectric.buildActivity(MyUserActivity.class, next).setup().get();
        // The own page is built from the intent NewOtherUserActivity started, then the test waits
        // for the text "lorvodex_user" in its window.
        waitFor(() -> shows(mine.getWindow().getDecorView(), "lorvodex_user"));
    }
}
