package chat.msgpage;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.listIn;
import static com.lorvodex.testkit.Views.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.ImGroupEndpoints;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher's message tab: the chats the IM sync loads from the backend stand-in are listed (a friend's chat with
 * its last message); a long press offers delete, which deletes the chat on the stand-in and its row goes; a tapped
 * chat opens the chat with its unread count and is read on the device and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageTabTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /** A friend (following each other) wrote to the signed-in user: the message kept on the stand-in. */
    private JsonObject friendWrites(String id, String uuid, int storeId, String content) {
        JsonObject friend = new JsonObject();
        friend.addProperty("id", id);
        friend.addProperty("fstatus", "both");
        store.users.put(id, friend);
        JsonObject message = new JsonObject();
        message.addProperty("uuid", uuid);
        message.addProperty("store_id", storeId);
        message.addProperty("sender_id", id);
        message.addProperty("receiver_id", store.meId);
        message.addProperty("content", content);
        message.addProperty("created_at", System.currentTimeMillis());
        store.imMessages.add(message);
        return message;
    }

    private static RecyclerView openMessageTab(IndexActivity home) {
        tapTab(home, R.string.index_tab_message);
        return home.findViewById(R.id.msgRecyclerView);
    }

    /** The row of the chat with the user, -1 when none. */
    private static int chatRow(RecyclerView list, String userId) {
        java.util.List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Chat && ((Chat) items.get(i)).getChatId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void listsTheSyncedChatsAndDeletesOne() throws Exception {
        friendWrites("u7", "m1", 1, "see you at eight");

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity home = screen.get();
        RecyclerView list = openMessageTab(home);
        waitFor(() -> chatRow(list, "u7") >= 0);
        Thread.sleep(1000); // the tab's second sync answered before the delete (else it may bring the chat back)

        layOut(list);
        View row = list.findViewHolderForAdapterPosition(chatRow(list, "u7")).itemView;
        assertEquals("see you at eight", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        row.performLongClick();

        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        waitFor(() -> chatRow(list, "u7") < 0);
        assertTrue(store.imMessages.isEmpty());
        // the page syncs again on each sign-in while it lives: gone with its screen
        screen.pause().stop().destroy();
    }

    /** A chat deleted while a sync's answer (read before the delete) waited to be stored comes back with that answer; the
     * next pull takes it away again (the stand-in left the deleted chat out of its chats, which the device keeps). */
    @Test
    public void aChatDeletedWhileASyncWasOnItsWayGoesAtTheNextPull() throws Exception {
        friendWrites("u7", "m1", 1, "see you at eight");
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u7") >= 0);
        Thread.sleep(1000); // the tab's own syncs answered
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(screen.get().findViewById(R.id.msgRefreshLayout));
        synchronized (MsgDbManager.class) { // the sync's answer waits to be stored (saveChats takes this lock)
            pull.onRefresh();
            waitFor(() -> Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getState() == Thread.State.BLOCKED
                    && java.util.Arrays.stream(t.getValue()).anyMatch(f -> f.getMethodName().equals("saveChats"))));
            layOut(list);
            list.findViewHolderForAdapterPosition(chatRow(list, "u7")).itemView.performLongClick();
            ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            items.performItemClick(items.getChildAt(0), 0, 0);
            waitFor(() -> store.imMessages.isEmpty() && MsgDbManager.getInstance().getChat("u7@" + store.meId) == null);
        }
        waitFor(() -> chatRow(list, "u7") >= 0);
        pull.onRefresh();
        waitFor(() -> chatRow(list, "u7") < 0);
        screen.pause().stop().destroy();
    }

    /** A tapped chat opens it with its unread count, and is read on the device and the stand-in afterwards. */
    @Test
    public void openingAChatMarksItRead() throws Exception {
        JsonObject sent = friendWrites("u8", "m2", 2, "lunch?");

        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity home = screen.get();
        RecyclerView list = openMessageTab(home);
        waitFor(() -> chatRow(list, "u8") >= 0);
        backend.arrives("u8", "m2", 2, "lunch?");
        waitFor(() -> chatRow(list, "u8") >= 0 && ((Chat) ((MultiTypeAdapter) list.getAdapter()).getItems().get(chatRow(list, "u8"))).getUnreadCount() == 1);

        layOut(list);
        list.findViewHolderForAdapterPosition(chatRow(list, "u8")).itemView.performClick();
        waitFor(() -> MsgDbManager.getInstance().getChat("u8@" + store.meId).getUnreadCount() == 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("u8", opened.getStringExtra("userId"));
        assertEquals(1, opened.getIntExtra("chat_unread_count", -1));
        assertEquals("m2", opened.getStringExtra("chat_last_unread_uuid"));
        waitFor(() -> sent.has("hasRead") && sent.get("hasRead").getAsBoolean());
        screen.pause().stop().destroy();
    }

    /** A message sent while the tab is open (kept on the device as the chat keeps it: its content JSON) shows as its text in its chat's row. */
    @Test
    public void aSentMessageShowsAsTextInItsRow() throws Exception {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        Message message = new Message();
        message.setUuid("m4");
        message.setSenderId(store.meId);
        message.setReceiverId("u9");
        message.setChatId("u9");
        message.setLocalChatUserId("u9@" + store.meId);
        message.setContent("{\"content\":\"on my way\",\"contentType\":1}");
        message.setHasRead(true);
        message.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(message);

        waitFor(() -> chatRow(list, "u9") >= 0);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(chatRow(list, "u9")).itemView;
        assertEquals("on my way", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** A friend's chat whose only message is a photo shows in its row as a photo, not the photo's data. */
    @Test
    public void aChatWhoseOnlyMessageIsAPhotoShowsAsAPhoto() throws Exception {
        friendWrites("u7", "m1", 1, "{\"link\":\"https://img/p.jpg\",\"size\":{\"width\":40,\"height\":30}}").addProperty("content_type", 2);
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u7") >= 0);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(chatRow(list, "u7")).itemView;
        assertEquals("[Image]", ((TextView) row.findViewById(R.id.msgContent)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** A group made without a name (as the create screen makes one) lists under the name its chat gives it. */
    @Test
    public void aGroupWithoutANameListsUnderItsChatsName() throws Exception {
        com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody body = new com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody();
        body.getUserIds().add("u5");
        body.getUserIds().add("u6");
        app.service.core.ServiceLocator.getService(com.lorvodex.chatbase.manager.MsgServices.class).createGroupChat(body).blockingFirst();
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("Group chat(3)", ((TextView) row.findViewById(R.id.msgName)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** A group made without a picture (as the create screen makes one) shows the group placeholder in its row. */
    @Test
    public void aGroupWithoutAPictureShowsTheGroupPlaceholder() throws Exception {
        com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody body = new com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody();
        body.getUserIds().add("u5");
        app.service.core.ServiceLocator.getService(com.lorvodex.chatbase.manager.MsgServices.class).createGroupChat(body).blockingFirst();
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        layOut(list);
        android.widget.ImageView avatar = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.avatar);
        assertEquals(R.drawable.im_group_chat_avatar_placeholder, avatar.getDrawable() == null ? 0 : shadowOf(avatar.getDrawable()).getCreatedFromResId());
        screen.pause().stop().destroy();
    }

    /** A friend's chat that a pull to refresh brings lists with the friend's name (the sync keeps the peer for a new chat). */
    @Test
    public void aPulledChatListsWithItsPeersName() throws Exception {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        Thread.sleep(1000);
        friendWrites("u7", "m5", 1, "hello");
        store.users.get("u7").addProperty("nickname", "Lena");
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.get().findViewById(R.id.msgRefreshLayout))).onRefresh();

        waitFor(() -> chatRow(list, "u7") >= 0);
        assertEquals("Lena", ((Chat) ((MultiTypeAdapter) list.getAdapter()).getItems().get(chatRow(list, "u7"))).getNickname());
        screen.pause().stop().destroy();
    }

    /** The list keeps following the device's chats after many writes. */
    @Test
    public void theListFollowsManyArrivals() throws Exception {
        friendWrites("u8", "m1", 1, "hi");
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u8") >= 0);
        for (int i = 2; i <= 21; i++) {
            backend.arrives("u8", "m" + i, i, "hi");
        }
        waitFor(() -> ((Chat) ((MultiTypeAdapter) list.getAdapter()).getItems().get(chatRow(list, "u8"))).getUnreadCount() == 20);
        screen.pause().stop().destroy();
    }

    /** A chat's row shows when its last message came (three days back: its date and time, not "Just now"). */
    @Test
    public void aRowShowsWhenItsLastMessageCame() throws Exception {
        long sent = System.currentTimeMillis() - 3 * 86_400_000L;
        friendWrites("u7", "m1", 1, "see you at eight").addProperty("created_at", sent);
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u7") >= 0);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(chatRow(list, "u7")).itemView;
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(sent)),
                ((TextView) row.findViewById(R.id.msgTime)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** Chats last active at the same time keep their places when one of them is read (its row written again). */
    @Test
    public void chatsOfTheSameTimeKeepTheirPlacesWhenOneIsRead() throws Exception {
        long at = System.currentTimeMillis();
        friendWrites("u5", "t1", 1, "hi").addProperty("created_at", at);
        friendWrites("u6", "t2", 1, "hey").addProperty("created_at", at);
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u5") >= 0 && chatRow(list, "u6") >= 0);
        String top = chatRow(list, "u5") < chatRow(list, "u6") ? "u5" : "u6";
        String next = top.equals("u5") ? "u6" : "u5";
        Object shown = ((MultiTypeAdapter) list.getAdapter()).getItems().get(chatRow(list, top));
        MsgDbManager.getInstance().markChatRead(top + "@" + store.meId);
        waitFor(() -> ((MultiTypeAdapter) list.getAdapter()).getItems().get(chatRow(list, top)) != shown);
        assertTrue(chatRow(list, top) < chatRow(list, next));
        screen.pause().stop().destroy();
    }

    /** The new followers opened from the header while it shows three: none are kept as unread (the badge stays gone). */
    @Test
    public void openingTheNewFollowersClearsTheirStoredCount() throws Exception {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        MsgHeader header = new MsgHeader();
        header.setId(store.meId);
        header.setFans(3);
        MsgDbManager.getInstance().updateMsgHeader(header);
        waitFor(() -> ((MultiTypeAdapter) list.getAdapter()).getItems().stream()
                .anyMatch(item -> item instanceof MsgHeader && ((MsgHeader) item).getFans() == 3));
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fans).performClick();
        assertEquals(0, MsgDbManager.getInstance().getMsgHeaderFlow(store.meId).blockingFirst().getFans());
        screen.pause().stop().destroy();
    }

    /** Two groups the server keeps from the same store id on: each drops, on the device, its message from before it. */
    @Test
    public void groupsKeptFromTheSameStoreIdEachDropTheirOlderMessages() throws Exception {
        for (String group : new String[]{"g1", "g2"}) {
            ImGroupEndpoints.newGroup(store, group, "Hikers", store.meId, "u2");
            JsonObject kept = new JsonObject();
            kept.addProperty("uuid", group + "-kept");
            kept.addProperty("store_id", 3);
            kept.addProperty("sender_id", "u2");
            kept.addProperty("receiver_id", "");
            kept.addProperty("group_id", group);
            kept.addProperty("is_group_chat", true);
            kept.addProperty("content", "hi");
            kept.addProperty("created_at", System.currentTimeMillis());
            store.imMessages.add(kept);
            Message old = new Message();
            old.setUuid(group + "-old");
            old.setStoreId(1);
            old.setSenderId("u2");
            old.setGroupChat(true);
            old.setGroupId(group);
            old.setLocalGroupChatId(group + "@" + store.meId);
            old.setContent("{\"content\":\"hello\",\"contentType\":1}");
            MsgDbManager.getInstance().insertMessage(old);
        }
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        openMessageTab(screen.get());
        waitFor(() -> MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgByUUID("g1-old") == null
                && MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgByUUID("g2-old") == null);
        screen.pause().stop().destroy();
    }

    /** A chat's messages the server no longer keeps, dropped by the sync, are published as a change of the message table, as
     * each write of it is (what watches the table reads anew). */
    @Test
    public void droppedExpiredMessagesArePublishedAsAChangeOfTheMessageTable() throws Exception {
        friendWrites("u7", "m3", 3, "hi");
        backend.arrives("u7", "m1", 1, "{\"content\":\"hello\",\"contentType\":1}");
        TestObserver<String> changes = MsgDbManager.getInstance().getDatabase().getChanges().filter("message"::equals).test();
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        openMessageTab(screen.get());
        waitFor(() -> MsgDbManager.getInstance().getDatabase().messageDataCacheDao().getMsgByUUID("m1") == null);
        waitFor(() -> changes.valueCount() > 0);
        screen.pause().stop().destroy();
    }

    /** The bottom chat deleted: the chat left last shows no divider under it, as the last row does. */
    @Test
    public void theChatLeftLastAfterADeleteHasNoDividerUnder() throws Exception {
        friendWrites("u7", "m1", 1, "older").addProperty("created_at", System.currentTimeMillis() - 60_000L);
        friendWrites("u8", "m2", 2, "newer");
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        RecyclerView list = openMessageTab(screen.get());
        waitFor(() -> chatRow(list, "u7") >= 0 && chatRow(list, "u8") >= 0);
        layOut(list);
        assertEquals(chatRow(list, "u7"), list.getAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(chatRow(list, "u8")).itemView.findViewById(R.id.divedLine).getVisibility());

        list.findViewHolderForAdapterPosition(chatRow(list, "u7")).itemView.performLongClick();
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(0), 0, 0);
        waitFor(() -> chatRow(list, "u7") < 0);
        layOut(list);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(chatRow(list, "u8")).itemView.findViewById(R.id.divedLine).getVisibility());
        screen.pause().stop().destroy();
    }
}
