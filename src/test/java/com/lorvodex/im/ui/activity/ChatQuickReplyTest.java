/*
 * Opens a ChatActivity for peer u42 through the Robolectric lifecycle against a signed-in test
 * backend, and checks the creator quick-reply flow. The first test puts one reply into the store's
 * quick-reply list, opens the plus panel's quick reply entry, and taps the reply once the popup
 * shows it. It then expects a message with that text from the signed-in user, and the presenter's
 * list closed. The second test runs the first, signs in a second account, and opens the same entry
 * again. It expects the first account's reply not to be shown.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import app.core.account.AccountManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A creator's quick replies in a 1:1 chat: the plus panel's quick reply entry lists the replies from the backend
 * stand-in; a tapped one is sent to the stand-in and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatQuickReplyTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * Taken from the rule when this instance is built, so each test sees the store of its own
     * signed-in backend.
     */
    private final Store store = backend.store;

    @Test
    public void aTappedQuickReplyIsSentAndTheListCloses() throws Exception {
        // Set on the current account before the page is built, so the page reads the creator flag
        // from its first start.
        AccountManager.getUserInfo().getAuthorityInfo().creator = true;
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "q1");
        reply.addProperty("content", "Thanks, on my way");
        // The reply's text is the only thing the popup and the sent message are matched by below.
        store.imQuickReplies.add(reply);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u42").withString("nickname", "Ada")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        // The panel is laid out first so its labels can be found by text; the click then goes to
        // the entry's background view in the label's parent row, not to the label itself.
        TextView entry = text(laidOut(page.findViewById(R.id.chat_plus_view)), page.getString(R.string.im_chat_plus_quick_reply));
        ((View) entry.getParent()).findViewById(R.id.chat_plus_item_bg).performClick();

        View popup = page.findViewById(R.id.chat_plus_func_popup_ll);
        // The popup fills in after the tap, so each poll lays it out again before looking for the
        // reply.
        waitFor(() -> text(laidOut(popup), "Thanks, on my way") != null);
        text(popup, "Thanks, on my way").performClick();

        // Matching on sender_id as well as content ties the sent message to the signed-in user,
        // store.meId.
        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("content").getAsString().equals("Thanks, on my way")
                && m.get("sender_id").getAsString().equals(store.meId)));
        assertFalse(page.presenter.isQuickReplyShown());
    }

    /** The next account signed in is not shown the last one's quick replies, which the panel keeps on the device. */
    @Test
    public void theNextAccountIsNotShownTheLastOnesQuickReplies() throws Exception {
        // Runs the whole first test in this instance, so the first account has already loaded and
        // used its quick replies before the switch.
        aTappedQuickReplyIsSentAndTheListCloses();
        store.users.put("u8", com.google.gson.JsonParser.parseString("{'userid':'u8'}").getAsJsonObject());
        // The account key joins zone and phone with a space, "86 139", matching the zone and phone
        // given to login below.
        store.accounts.put("86 139", com.google.gson.JsonParser.parseString("{'userid':'u8','password':'p'}").getAsJsonObject());
        AccountManager.login(java.util.Map.of("zone", "86", "phone", "139", "password", "p"), 1).subscribe();
        // Login finishes asynchronously, so the test waits until the current user is u8.
        waitFor(() -> "u8".equals(AccountManager.getUserInfo().getUserid()));
        // Set again because getUserInfo now returns the new account's info.
        AccountManager.getUserInfo().getAuthorityInfo().creator = true;

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u42").withString("nickname", "Ada")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        TextView entry = text(laidOut(page.findViewById(R.id.chat_plus_view)), page.getString(R.string.im_chat_plus_quick_reply));
        ((View) entry.getParent()).findViewById(R.id.chat_plus_item_bg).performClick();
        // Checked right after the tap, with no waitFor.
        org.junit.Assert.assertNull(text(laidOut(page.findViewById(R.id.chat_plus_func_popup_ll)), "Thanks, on my way"));
    }

    /**
     * Measures at exactly 1080 by 660 and lays the view out at that size; returns the same view so
     * calls can be chained.
     */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 660);
        return view;
    }

    private static TextView text(View view, String text) {
        return withText(view, text, false);
    }
}
