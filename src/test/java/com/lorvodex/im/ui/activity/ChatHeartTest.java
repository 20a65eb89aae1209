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
}
