package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import lib.shared.im.cache.IMMsgCacheCenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat user menu: in a 1:1 chat a long press on the peer's avatar lists the actions on the peer; "block
 * messages" blocks the peer on the backend stand-in and in the peer's row on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatUserMenuTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /** The peer's avatar in the row of the peer's message, or null while none is bound with the peer. */
    private static View peerAvatar(RecyclerView list) {
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View avatar = row == null ? null : row.itemView.findViewById(R.id.userAvatarView);
            if (avatar != null && avatar.isLongClickable()) {
                return avatar;
            }
        }
        return null;
    }

    @Test
    public void blockingThePeerFromItsAvatar() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u7");
        user.addProperty("nickname", "Ines");
        user.addProperty("fstatus", "both");
        store.users.put("u7", user);
        Message message = new Message();
        message.setUuid("menu1");
        message.setMsgId("menu1");
        message.setSenderId("u7");
        message.setReceiverId(store.meId);
        message.setChatId("u7");
        message.setLocalChatUserId("u7@" + store.meId);
        message.setLocalMsgId("menu1@u7");
        message.setMsgType(1);
        message.setContentType(1);
        message.setContent("{\"content\":\"hi there\",\"contentType\":1}");
        message.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(message);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u7").withString("nickname", "Ines")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> peerAvatar(list) != null);
        peerAvatar(list).performLongClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int block = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if ("屏蔽消息".equals(String.valueOf(items.getAdapter().getItem(i)))) {
                block = i;
            }
        }
        assertTrue(block >= 0);
        items.performItemClick(items.getChildAt(block), block, block);

        waitFor(() -> store.imBlockedUsers.contains("u7"));
        waitFor(() -> MsgDbManager.getInstance().getUser("u7@" + store.meId).isBlock());
    }

    /** Muting the peer rewrites its chat row under the IM store's lock, as insertMessage and the IM syncs do, not while they
     * read and rewrite the rows (an arriving message's row write set the mute back, or the mute's set the message back). */
    @Test
    public void muteWaitsForTheImStoresLock() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u46");
        store.users.put("u46", user);
        backend.arrives("u46", "a1", 1, "{\"content\":\"hi\",\"contentType\":1}");
        synchronized (MsgDbManager.class) {
            IMMsgCacheCenter.setUserMute("u46", true).subscribe();
            waitFor(() -> store.imMutedUsers.contains("u46"));
            Thread.sleep(300);
            assertFalse(MsgDbManager.getInstance().getChat("u46@" + store.meId).getMute());
        }
        waitFor(() -> MsgDbManager.getInstance().getChat("u46@" + store.meId).getMute());
    }
}
