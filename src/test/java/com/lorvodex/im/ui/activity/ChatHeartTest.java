package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;

import android.content.Intent;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An empty 1:1 chat offers the heart: a tap sends the heart hint with its animation command to the backend stand-in,
 * and the heart goes once the chat has a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatHeartTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void theHeartIsSentOnce() throws Exception {
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u45").withString("nickname", "Mia")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        View heart = page.findViewById(R.id.heart);
        waitFor(() -> heart.getVisibility() == View.VISIBLE);
        heart.performClick();

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 4
                && m.get("receiver_id").getAsString().equals("u45") && m.get("command").getAsString().contains("Animation")));
        waitFor(() -> heart.getVisibility() == View.GONE);
    }

    /** A chat link without the peer's nickname (from outside; the group create's one-user pick sends it empty): the
     * heart's hint names the peer as the chat has them from the stand-in (it read "...给比了一个❤️"). */
    @Test
    public void theHeartNamesThePeerOfALinkWithoutANickname() throws Exception {
        com.google.gson.JsonObject peer = new com.google.gson.JsonObject();
        peer.addProperty("userid", "u46");
        peer.addProperty("nickname", "Mira");
        store.users.put("u46", peer);
        Intent link = Routers.build("xhsdiscover://message/chat?userId=u46").getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        View heart = page.findViewById(R.id.heart);
        android.widget.TextView title = page.findViewById(R.id.tv_title);
        waitFor(() -> heart.getVisibility() == View.VISIBLE && title.getText().toString().equals("Mira"));
        heart.performClick();

        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 4));
        org.junit.Assert.assertTrue(store.imMessages.get(0).get("content").getAsString(),
                store.imMessages.get(0).get("content").getAsString().contains("给Mira比了"));
    }
}
