/*
 * Tests the follow button in the action bar of another user's profile. A user stored with fstatus
 * "follows" gets a button labelled with matrix_send_im, and tapping it starts ChatActivity with
 * that user's id. A user stored without fstatus gets the matrix_follow_it label, and tapping it
 * sets that user's fstatus to "follows" in the store.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.im.ui.activity.ChatActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A followed user's profile page (xhsdiscover://other_user_page): the action bar's button, as the stand-in says the
 * user is followed, offers to send them a message, and opens the chat with them; for a user not followed it follows
 * them on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileFollowTest {
    /**
     * Signed in, so the follow and message actions run as the store's own user.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Test
    public void followedUsersButtonOpensTheirChat() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u2");
        user.addProperty("nickname", "Lena");
        // fstatus "follows" is the value that makes the button offer a message instead of a
        // follow.
        user.addProperty("fstatus", "follows");
        backend.store.users.put("u2", user);
        Intent link = Routers.build("xhsdiscover://other_user_page").withString("uid", "u2")
                .getIntent(RuntimeEnvironment.getApplication());
        NewOtherUserActivity page = Robolectric.buildActivity(NewOtherUserActivity.class, link).setup().get();
        TextView button = page.findViewById(R.id.profileActionBarFollowView);
        // The label is compared with the string resource rather than a literal, so the test
        // follows the resource text.
        waitFor(() -> button.getText().toString().equals(page.getString(R.string.matrix_send_im)));

        button.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it once the wait ends.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for u2 through the "userId" extra.
        assertEquals("u2", chat.getStringExtra("userId"));
    }

    @Test
    public void followButtonFollowsAUserNotFollowed() throws Exception {
        // No fstatus is set, so the page treats u3 as not followed.
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u3");
        user.addProperty("nickname", "Omar");
        backend.store.users.put("u3", user);
        Intent link = Routers.build("xhsdiscover://other_user_page").withString("uid", "u3")
                .getIntent(RuntimeEnvironment.getApplication());
        NewOtherUserActivity page = Robolectric.buildActivity(NewOtherUserActivity.class, link).setup().get();
        TextView button = page.findViewById(R.id.profileActionBarFollowView);
        waitFor(() -> page.getString(R.string.matrix_follow_it).equals(button.getText().toString()));

        button.performClick();
        // The condition reads the same JsonObject that was put in store.users. It therefore sees
        // the change only if the store updates that object in place.
        waitFor(() -> user.has("fstatus") && user.get("fstatus").getAsString().equals("follows"));
    }
}
