/*
 * Covers message deletion through the chat page's long-press menu and through
 * MsgDbManager.updateMsgStatus with an empty status, which these tests use as the delete call.
 * Each test seeds messages straight into the database, then checks what the device keeps. The
 * checks cover whether the row is gone, which message the chat row names as its last and with what
 * time, whether a change of the message table is published, and which item shows the time header.
 * The page tests open ChatActivity through the router, wait for the text helper to find a bound
 * message, and long-press it. They then find the delete entry in the latest popup's list by its
 * string resource and click it. The text helper lays out the list and matches each bound row's
 * content view exactly.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Deleting a message: one's own message, too old to recall, offers delete on a long press; deleting it takes it off the
 * device and off the chat's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatDeleteTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * Lays out the list, then scans every adapter position. Positions with no bound holder are
     * skipped, and only a TextView content view whose text matches exactly counts.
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
    public void deletedMessageLeavesTheDeviceAndTheList() throws Exception {
        JsonObject content = new JsonObject();
        content.addProperty("content", "see you at noon");
        content.addProperty("contentType", 1);
        Message message = new Message();
        message.setUuid("del1");
        message.setMsgId("del1");
        message.setStoreId(1);
        // The signed-in user is the sender, so the message counts as one's own.
        message.setSenderId(store.meId);
        message.setReceiverId("u43");
        message.setChatId("u43");
        message.setLocalChatUserId("u43@" + store.meId);
        message.setLocalMsgId("del1@u43");
        message.setMsgType(1);
        message.setContentType(1);
        message.setContent(content.toString());
        message.setHasRead(true);
        // sent ten minutes ago: too old to recall, so the menu offers delete
        message.setCreateTime(System.currentTimeMillis() - 600_000L);
        MsgDbManager.getInstance().insertMessage(message);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u43").withString("nickname", "Nell")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> text(list, "see you at noon") != null);

        // The long press is expected to open the message menu as a popup whose content holds a
        // ListView.
        text(list, "see you at noon").performLongClick();
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Stays -1 when no entry matches, which fails the assertion below. If several entries
        // match, the last one wins.
        int delete = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Entries are matched by comparing each adapter item with the delete string.
            if (page.getString(R.string.im_delete).equals(menu.getAdapter().getItem(i))) {
                delete = i;
            }
        }
        assertTrue(delete >= 0);
        // Passing the adapter's view for that position fires the list's item listener as a real
        // tap would.
        menu.performItemClick(menu.getAdapter().getView(delete, null, menu), delete, delete);

        // Removal from the device is seen as the uuid lookup returning null.
        waitFor(() -> MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgByUUID("del1") == null);
        // The list check needs both: no bound row shows the text, and the adapter data holds no
        // MsgUIData with this uuid.
        waitFor(() -> text(list, "see you at noon") == null && page.getChatAdapter().getMData().stream()
                .noneMatch(d -> d instanceof MsgUIData && ((MsgUIData) d).getMsgUUID().equals("del1")));
    }

    /** A deleted message is published as a change of the message table, as each write of it is (what watches the table reads anew). */
    @Test
    public void aDeletedMessageIsPublishedAsAChangeOfTheMessageTable() throws Exception {
        // The backend delivers text message w1 from u48 before the observer subscribes, so the
        // write of that arrival is not counted.
        backend.arrives("u48", "w1", 1, "{\"content\":\"hi\",\"contentType\":1}");
        // Only change events naming the message table are counted.
        TestObserver<String> changes = MsgDbManager.getInstance().getDatabase().getChanges().filter("message"::equals).test();
        // With an empty status and the message id w1, this call deletes the message, and exactly
        // one message-table change must follow.
        MsgDbManager.getInstance().updateMsgStatus("u48@" + store.meId, "", "w1", "");
        // The count is asserted straight after the call, so the change must already have been
        // delivered to the observer by then.
        changes.assertValueCount(1);
    }

    /** A message deleted while an IM sync reads and rewrites the chat rows (under the IM store's lock) is taken off its
     * chat row after the sync: the row's last message is the one left, not the deleted one written back. */
    @Test
    public void aMessageDeletedDuringAnImSyncLeavesItsChatRow() throws Exception {
        // Two sent messages, d1 and d2, with store ids 1 and 2 and times one millisecond apart, so
        // d2 is the newer.
        for (int i = 1; i <= 2; i++) {
            Message message = new Message();
            message.setUuid("d" + i);
            message.setStoreId(i);
            message.setSenderId(store.meId);
            message.setReceiverId("u44");
            message.setChatId("u44");
            message.setLocalChatUserId("u44@" + store.meId);
            message.setContent("{\"content\":\"line " + i + "\",\"contentType\":1}");
            message.setHasRead(true);
            message.setCreateTime(System.currentTimeMillis() - 10_000L + i);
            MsgDbManager.getInstance().insertMessage(message);
        }
        MsgDbManager db = MsgDbManager.getInstance();
        // Starts a thread that rewrites this chat row, so the delete below can run while that
        // rewrite is in progress.
        Thread sync = MessageBoxListsTest.syncRewriting("u44@" + store.meId);
        db.updateMsgStatus("u44@" + store.meId, "", "d2", "");
        // Joining first means the thread's write has landed before the row is read.
        sync.join();
        // d1 is the only message left, so a last id of d2 would mean the deleted message was
        // written back.
        assertEquals("d1", db.getChat("u44@" + store.meId).getLastMsgId());
    }

    /** After the newest message goes, the chat row's last message is the newest left by time, not an older one that
     * failed to send (it has no store id). */
    @Test
    public void aDeletedMessagesRowShowsTheNewestLeftNotAnOldFailedOne() throws Exception {
        // f1 gets store id 0 and push status 1, while o1 and o2 get store ids 1 and 2. The times
        // are base, base plus one minute and base plus two minutes, so f1 is the oldest.
        String[] uuids = {"f1", "o1", "o2"};
        for (int i = 0; i < 3; i++) {
            Message message = new Message();
            message.setUuid(uuids[i]);
            message.setStoreId(i);
            message.setPushStatus(i == 0 ? 1 : 0);
            message.setSenderId(store.meId);
            message.setReceiverId("u45");
            message.setChatId("u45");
            message.setLocalChatUserId("u45@" + store.meId);
            message.setContent("{\"content\":\"line " + i + "\",\"contentType\":1}");
            message.setHasRead(true);
            message.setCreateTime(System.currentTimeMillis() - 3_600_000L + i * 60_000L);
            MsgDbManager.getInstance().insertMessage(message);
        }
        // Deleting o2 leaves f1 and o1. o1 is both newer and not the failed one, so it must become
        // the last message.
        MsgDbManager.getInstance().updateMsgStatus("u45@" + store.meId, "", "o2", "");
        assertEquals("o1", MsgDbManager.getInstance().getChat("u45@" + store.meId).getLastMsgId());
    }

    /** After the newest message goes, the chat row (the message tab's time label) shows when the newest one left came. */
    @Test
    public void aDeletedMessagesRowTakesTheTimeOfTheNewestLeft() throws Exception {
        // t0 is three days old (3 × 86,400,000 ms) and t1 is ten minutes old. Deleting t1 must
        // move the row's time back to t0's.
        long[] times = {System.currentTimeMillis() - 3 * 86_400_000L, System.currentTimeMillis() - 600_000L};
        for (int i = 0; i < 2; i++) {
            Message message = new Message();
            message.setUuid("t" + i);
            message.setMsgId("t" + i);
            message.setStoreId(i + 1);
            message.setSenderId(store.meId);
            message.setReceiverId("u46");
            message.setChatId("u46");
            message.setLocalChatUserId("u46@" + store.meId);
            message.setMsgType(1);
            message.setContentType(1);
            message.setContent("{\"content\":\"line " + i + "\",\"contentType\":1}");
            message.setHasRead(true);
            message.setCreateTime(times[i]);
            MsgDbManager.getInstance().insertMessage(message);
        }
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u46").withString("nickname", "Ola")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> text(list, "line 1") != null);
        text(list, "line 1").performLongClick();
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Clicks each entry equal to the delete string. If there is none, nothing is clicked and
        // the wait below never sees t0.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (page.getString(R.string.im_delete).equals(menu.getAdapter().getItem(i))) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        waitFor(() -> "t0".equals(MsgDbManager.getInstance().getChat("u46@" + store.meId).getLastMsgId()));
        // The row's time must equal t0's create time exactly.
        assertEquals(times[0], MsgDbManager.getInstance().getChat("u46@" + store.meId).getLastActivatedAt());
    }

    /** The chat's oldest message deleted: the message left oldest shows the time over it, as the oldest one does. */
    @Test
    public void theMessageLeftOldestAfterADeleteShowsItsTime() throws Exception {
        // One shared now keeps the two messages exactly 60,000 ms apart: h0 ten minutes old and h1
        // nine minutes old.
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            Message message = new Message();
            message.setUuid("h" + i);
            message.setMsgId("h" + i);
            message.setStoreId(i + 1);
            message.setSenderId(store.meId);
            message.setReceiverId("u47");
            message.setChatId("u47");
            message.setLocalChatUserId("u47@" + store.meId);
            message.setMsgType(1);
            message.setContentType(1);
            message.setContent("{\"content\":\"line " + i + "\",\"contentType\":1}");
            message.setHasRead(true);
            message.setCreateTime(now - 600_000L + i * 60_000L); // a minute apart, too old to recall
            MsgDbManager.getInstance().insertMessage(message);
        }
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u47").withString("nickname", "Pia")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        waitFor(() -> text(list, "line 0") != null && text(list, "line 1") != null);
        // Climbs from the content view to the row view directly under the RecyclerView, then reads
        // that row's header visibility.
        java.util.function.Function<String, Integer> header = line -> {
            View row = text(list, line);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.findViewById(R.id.headerToast).getVisibility();
        };
        // Before the delete only the oldest message shows the header. h1, one minute later, keeps
        // it hidden.
        assertEquals(View.VISIBLE, (int) header.apply("line 0"));
        assertEquals(View.GONE, (int) header.apply("line 1"));
        text(list, "line 0").performLongClick();
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (page.getString(R.string.im_delete).equals(menu.getAdapter().getItem(i))) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        // Waits until no bound row shows h0's text.
        waitFor(() -> text(list, "line 0") == null);
        // Advances the main looper by one second so the removal animation ends and the rows are
        // rebound in their new places.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's animations end
        // h1 is now the oldest message, so its header must be visible.
        assertEquals(View.VISIBLE, (int) header.apply("line 1"));
    }
}
