/*
 * Sends a typed message to peer u8, then recalls it through the long-press menu. The test waits
 * until the chat adapter's copy of the message carries the id the store gave it, and only then
 * long-presses the row. After the recall item is tapped, the id must be gone from three places in
 * turn: the store's messages, the local message cache, and the open chat's adapter data and bound
 * rows. The text helper lays the list out again on every call, so each waitFor poll sees rows
 * bound since the last change.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.manager.MsgDbManager;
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
 * Recalling a message: one's own message, just sent, offers recall on a long press; recalling it takes it off the chat
 * on the backend stand-in and off the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatRecallTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * Scans only positions that have a bound view holder, comparing each row's content view text
     * exactly. It returns null when none matches, which the polls below read as the message being
     * absent.
     */
    private static View text(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(R.id.chatContentView);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void recalledMessageLeavesTheChat() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u8");
        user.addProperty("nickname", "Theo");
        store.users.put("u8", user);
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u8").withString("nickname", "Theo")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        ((EditText) page.findViewById(R.id.chatInputContentView)).setText("oops, wrong chat");
        page.findViewById(R.id.chatPushView).performClick();
        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("content").getAsString().equals("oops, wrong chat")));
        // The last entry in the store's list is the message just matched above; its id is the one
        // the server side gave it.
        String id = store.imMessages.get(store.imMessages.size() - 1).get("id").getAsString();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // the row offers recall once the chat's copy of the message has the id the server gave it
        waitFor(() -> text(list, "oops, wrong chat") != null && page.getChatAdapter().getMData().stream()
                .anyMatch(d -> d instanceof MsgUIData && ((MsgUIData) d).getMsgId().equals(id)));

        text(list, "oops, wrong chat").performLongClick();
        // The long press opens a popup window; the application shadow's latest popup window is
        // taken, and its ListView found inside it.
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        int recall = -1;
        // Finds the menu entry whose label equals the recall string; if no entry matches, recall
        // stays -1 and the assertion fails.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (page.getString(R.string.im_chat_revoke).equals(menu.getAdapter().getItem(i))) {
                recall = i;
            }
        }
        assertTrue(recall >= 0);
        // The row view is built from the adapter rather than read from the list's children, and
        // the position also serves as the item id.
        menu.performItemClick(menu.getAdapter().getView(recall, null, menu), recall, recall);

        // First the store must drop the message, then the local cache lookup by the same id must
        // return null.
        waitFor(() -> store.imMessages.stream().noneMatch(m -> m.get("id").getAsString().equals(id)));
        waitFor(() -> MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgById(id) == null);
        // and from the open chat's list, as a deleted one goes
        waitFor(() -> text(list, "oops, wrong chat") == null && page.getChatAdapter().getMData().stream()
                .noneMatch(d -> d instanceof MsgUIData && ((MsgUIData) d).getMsgId().equals(id)));
    }
}
