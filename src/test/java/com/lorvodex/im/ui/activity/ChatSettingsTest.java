/*
 * Seeds peer u41 in the store and opens a 1:1 chat with them. The test waits until the local
 * database holds the peer, taps the title bar's more button, and waits for a dialog with a list.
 * It checks the first entry's label, taps that entry, and expects the next started activity to be
 * the other-user profile page with uid u41.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A 1:1 chat's settings: the title bar's more button opens the chat user menu on the peer; its first entry opens
 * the peer's profile page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatSettingsTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void theMoreButtonOpensThePeersMenu() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u41");
        user.addProperty("nickname", "Oda");
        // The peer must be in the store for the chat to load them into the local database.
        store.users.put("u41", user);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u41").withString("nickname", "Oda")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        // Local users are keyed by peer id, then "@", then own id, such as "u41@" followed by
        // store.meId; the menu is opened only once that entry exists.
        waitFor(() -> MsgDbManager.getInstance().getUser("u41@" + store.meId) != null);
        page.findViewById(R.id.chatMoreView).performClick();

        // The dialog appears after the click, so the wait covers both the dialog and a list in its
        // window.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The label is compared as literal text, not by resource.
        assertEquals("查看个人主页", String.valueOf(items.getAdapter().getItem(0)));
        // Taps the first child at position 0 with id 0.
        items.performItemClick(items.getChildAt(0), 0, 0);

        // The profile page is recorded as started, not run, so its class name and uid extra are
        // read from the intent.
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(NewOtherUserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u41", opened.getStringExtra("uid"));
    }
}
