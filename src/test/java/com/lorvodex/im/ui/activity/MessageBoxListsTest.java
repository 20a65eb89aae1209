package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import java.util.concurrent.CountDownLatch;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The message list's boxes. Stranger messages (exampleapp://rn/pm/strangerchats): a chat a stranger started shows
 * with its last message; a long press offers delete, which deletes the chat on the backend stand-in and then from
 * the device, and the row goes. Official messages (exampleapp://message/official): an official account's chat
 * shows; "more" offers mark all read, which clears its unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageBoxListsTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /** A message the IM link received from the user: kept on the server and on the device (its chat row). */
    private void receive(String uuid, String from, String content) {
        JsonObject sent = new JsonObject();
        sent.addProperty("uuid", uuid);
        sent.addProperty("store_id", 1);
        sent.addProperty("sender_id", from);
        sent.addProperty("receiver_id", store.meId);
        sent.addProperty("content", content);
        store.imMessages.add(sent);
        backend.arrives(from, uuid, 1, content);
    }

    @Test
    public void showsAStrangersChatAndDeletesIt() throws Exception {
        receive("m1", "u9", "hello there");

        Intent link = Routers.build("exampleapp://rn/pm/strangerchats").getIntent(RuntimeEnvironment.getApplication());
        StrangerMsgActivity page = Robolectric.buildActivity(StrangerMsgActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.strangerMsgRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("hello there", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        row.performLongClick();

        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(store.imMessages.isEmpty());
    }

    @Test
    public void marksTheOfficialChatsRead() throws Exception {
        receive("m2", "brand1", "new coupons");
        MsgDbManager db = MsgDbManager.getInstance();
        Chat chat = db.getChat("brand1@" + store.meId);
        chat.setOfficial(true);
        db.getDatabase().chatDataCacheDao().update(chat);

        Intent link = Routers.build("exampleapp://message/official").getIntent(RuntimeEnvironment.getApplication());
        OfficialStrangerMsgActivity page = Robolectric.buildActivity(OfficialStrangerMsgActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.strangerMsgRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, db.getChat("brand1@" + store.meId).getUnreadCount());

        page.findViewById(R.id.msgMore).performClick();
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertEquals(0, db.getChat("brand1@" + store.meId).getUnreadCount());
    }

    /** Mark all read while an IM sync reads and rewrites the chat rows (under the IM store's lock, as ChatManager.saveChats
     * does) waits for it: the sync's rewrite of the row it read before does not set the unread count back. */
    @Test
    public void markAllReadDuringAnImSyncStays() throws Exception {
        receive("m3", "brand2", "sale");
        MsgDbManager db = MsgDbManager.getInstance();
        Chat chat = db.getChat("brand2@" + store.meId);
        chat.setOfficial(true);
        db.getDatabase().chatDataCacheDao().update(chat);
        OfficialStrangerMsgActivity page = Robolectric.buildActivity(OfficialStrangerMsgActivity.class,
                Routers.build("exampleapp://message/official").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.strangerMsgRecyclerView)).getAdapter().getItemCount() == 1);
        page.findViewById(R.id.msgMore).performClick();
        Thread sync = syncRewriting("brand2@" + store.meId);
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        sync.join();
        assertEquals(0, db.getChat("brand2@" + store.meId).getUnreadCount());
    }

    /** An IM sync, as ChatManager.saveChats does: it reads the chat row under the IM store's lock and writes it back
     * 300 ms later; returns once the row is read. */
    static Thread syncRewriting(String localChatId) throws InterruptedException {
        MsgDbManager db = MsgDbManager.getInstance();
        CountDownLatch read = new CountDownLatch(1);
        Thread sync = new Thread(() -> {
            synchronized (MsgDbManager.class) {
                Chat row = db.getChat(localChatId);
                read.countDown();
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                db.getDatabase().chatDataCacheDao().update(row);
            }
        });
        sync.start();
        read.await();
        return sync;
    }
}
