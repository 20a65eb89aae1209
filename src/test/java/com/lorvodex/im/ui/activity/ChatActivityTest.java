/*
 * Opens ChatActivity through a routed chat link for peer u2 while the Backend rule is signed in.
 * Messages are seeded on the server side in store.imMessages and on the device through
 * MsgDbManager. Each test then types and sends, drags the list toward older messages, or holds the
 * MsgDbManager.class lock, and polls the store, the adapter data or the IM database. history seeds
 * both sides at once, storeIds reads the listed store ids in row order, drag pulls the list from
 * its oldest row, and heyCardImpression scans the analytics events that were sent.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.chatcore.trickle.task.SendMessageTask;
import com.imcore.proto.message.ImMessage;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import app.service.core.ServiceLocator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A 1:1 chat opened by the link the message list's chat rows build: a typed text is sent to the stand-in and listed; blank text is not sent; a suggested sticker is sent; older messages load as the list is dragged. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatActivityTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * This is the same store object the Backend rule serves from, so the assertions read exactly
     * what the page sent.
     */
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        // Before each test, peer u2 is registered with the store as a user with a nickname, so the
        // chat has a known peer.
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u2");
        user.addProperty("nickname", "Lena");
        store.users.put("u2", user);
    }

    /** With sticker suggestions on, typed text shows the stand-in's stickers for it; a tapped one is sent as a sticker (type 7). */
    @Test
    public void suggestedStickerIsSent() throws Exception {
        // This property turns sticker suggestions on. The finally block clears it so later tests
        // do not inherit it.
        System.setProperty("lorvodex.config.android_im_associate_emotion", "1");
        JsonObject sticker = new JsonObject();
        sticker.addProperty("id", "s1");
        sticker.addProperty("keyword", "cat");
        // The sticker has an empty webp field and a gif url, and the sent message is expected to
        // carry the gif url.
        sticker.addProperty("webp", "");
        sticker.addProperty("gif", "https://stickers.example/cat.gif");
        sticker.addProperty("w", 120);
        sticker.addProperty("h", 90);
        store.imStickers.add(sticker);
        try {
            Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                    .getIntent(RuntimeEnvironment.getApplication());
            ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
            ((EditText) page.findViewById(R.id.chatInputContentView)).setText("my cat");
            RecyclerView suggestions = page.findViewById(R.id.rv_associate_emotion);
            // Setting the text starts the suggestion lookup, so the test polls until the list is
            // visible and has at least one item.
            waitFor(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter().getItemCount() > 0);
            // An exact 1080 by 200 measure and a layout are needed before the holder at position 0
            // exists to be clicked.
            suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            suggestions.layout(0, 0, 1080, 200);
            suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.associate_emotion).performClick();

            // A sticker message is recognised by message_type 7 and a content that includes the
            // sticker's gif url.
            waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("message_type").getAsInt() == 7
                    && m.get("content").getAsString().contains("https://stickers.example/cat.gif")));
            // The input box is expected to be empty after the sticker is sent.
            assertEquals("", ((EditText) page.findViewById(R.id.chatInputContentView)).getText().toString());
        } finally {
            System.clearProperty("lorvodex.config.android_im_associate_emotion");
        }
    }

    /** Text of only spaces is not sent: the chat says it cannot send an empty message and nothing is kept or listed. */
    @Test
    public void blankTextIsNotSent() throws Exception {
        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();

        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // The sleep lets the page's background loading finish, and the idle delivers its posted
        // results. That way the row count read next is a settled baseline.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter can still be null before any load, and that case is counted as zero rows.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        ((EditText) page.findViewById(R.id.chatInputContentView)).setText("   ");
        page.findViewById(R.id.chatPushView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.im_chat_invalid_empty_content_toast), ShadowToast.getTextOfLatestToast());
        // A second wait gives any send that was wrongly started time to reach the store or the
        // list before the assertions below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.imMessages.isEmpty());
        assertEquals(rows, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    @Test
    public void typedTextIsSentAndListed() throws Exception {
        Intent link = Routers.build("exampleapp://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .withInt("chat_unread_count", 0).getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();

        ((EditText) page.findViewById(R.id.chatInputContentView)).setText("Hello Lena");
        page.findViewById(R.id.chatPushView).performClick();

        // A message counts as sent only if its content, sender and receiver all match: the
        // signed-in user sending to u2.
        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.get("content").getAsString().equals("Hello Lena")
                && m.get("sender_id").getAsString().equals(store.meId) && m.get("receiver_id").getAsString().equals("u2")));
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // the newest message is row 0 (the list is reversed)
        waitFor(() -> !page.getChatAdapter().getMData().isEmpty() && page.getChatAdapter().getMData().get(0) instanceof MsgUIData
                && ((MsgUIData) page.getChatAdapter().getMData().get(0)).getStrMsg().equals("Hello Lena"));
        // The list is laid out so that a view holder exists for position 0.
        layOut(list);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chatContentView);
        assertEquals("Hello Lena", text.getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.chatInputContentView)).getText().toString());
    }

    /** The device holds the newest 20 of 25 messages, each shown once; dragging the list loads the 5 older ones from the stand-in. */
    @Test
    public void draggingLoadsTheOlderMessages() throws Exception {
        // With 25 messages and onDeviceAfter 5, the server holds ids 1 to 25, while the device
        // holds only ids 6 to 25, which is 20 rows.
        history(25, System.currentTimeMillis() - 100_000L, 5);
        Intent link = Routers.build("exampleapp://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        // After at least 20 rows appear, the sleep and idle let any extra load settle. Asserting
        // exactly 20 then shows the first page came from the device alone.
        waitFor(() -> storeIds(page).size() >= 20);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, storeIds(page).size());

        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        layOut(list);
        // The list is reversed, so position 19 is the oldest of the 20 rows, store id 6.
        list.scrollToPosition(19);
        long t = SystemClock.uptimeMillis();
        // The pointer moves from y 500 to y 900, dragging the content down toward older messages,
        // which should trigger the older-page load.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 900, 0));
        waitFor(() -> storeIds(page).size() >= 25);
        // The expected order is 25 down to 1: newest first, with every message listed exactly
        // once.
        List<Integer> expected = new ArrayList<>();
        for (int i = 25; i >= 1; i--) {
            expected.add(i);
        }
        assertEquals(expected, storeIds(page));
    }

    /** An older page that failed while the network was gone loads once it is back and the list is dragged again. */
    @Test
    public void olderMessagesThatFailedOfflineLoadOnTheNextDrag() throws Exception {
        history(25, System.currentTimeMillis() - 100_000L, 5);
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> storeIds(page).size() >= 20);
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // The port is kept so the server can be restarted on the same address the app already
        // uses.
        int port = java.net.URI.create(backend.server.baseUrl()).getPort();
        // With the server stopped, the older-page request fails with no network.
        backend.server.stop();
        // The log is cleared so the IOException assertion below only sees logs from the failed
        // load.
        org.robolectric.shadows.ShadowLog.clear();
        // the page fails offline, and its fling's end may ask again once the failure ended the load: all answered and handed on
        Backend.actAndWaitForItsTasks(1, () -> drag(list));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof java.io.IOException));
        backend.server.start(port);
        drag(list);
        // Exactly 25 rows after the second drag means the retried page was added once, with no
        // duplicates.
        waitFor(() -> storeIds(page).size() == 25);
    }

    /**
     * The list is laid out before scrolling to the last adapter position, the oldest row, and
     * again after it. The second layout applies the scroll before the touch events are sent, so
     * the drag starts at the top of the history.
     */
    private static void drag(RecyclerView list) {
        layOut(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 900, 0));
    }

    /** A shared note card (with its author) above an older text shows once. */
    @Test
    public void aNoteCardShowsOnce() throws Exception {
        // The first content is a plain text (contentType 1). The second is a note card whose inner
        // JSON names its author (contentType 3).
        String[] contents = {"{\"content\":\"look\",\"contentType\":1}",
                "{\"content\":\"{\\\"type\\\":\\\"note\\\",\\\"id\\\":\\\"n1\\\",\\\"user\\\":{\\\"id\\\":\\\"u9\\\"}}\",\"contentType\":3}"};
        for (int i = 1; i <= 2; i++) {
            Message local = new Message();
            local.setUuid("k" + i);
            local.setStoreId(i);
            local.setSenderId("u2");
            local.setReceiverId(store.meId);
            local.setChatId("u2");
            local.setLocalChatUserId("u2@" + store.meId);
            // msgType follows the content: 1 for the text and 3 for the card.
            local.setMsgType(i == 1 ? 1 : 3);
            local.setContent(contents[i - 1]);
            local.setHasRead(true);
            // Row i is stamped (10 - i) seconds ago: i = 1 is 9 s ago and i = 2 is 8 s ago, so the
            // card is the newer message.
            local.setCreateTime(System.currentTimeMillis() - (10 - i) * 1000L);
            MsgDbManager.getInstance().insertMessage(local);
        }
        Intent link = Routers.build("exampleapp://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        waitFor(() -> storeIds(page).size() >= 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The newest row comes first, so [2, 1] shows the card once above the text.
        assertEquals(java.util.Arrays.asList(2, 1), storeIds(page));
    }

    /** A hey card seen in the chat is reported as an impression of its message card target, as its click is. */
    @Test
    public void aHeyCardsImpressionNamesItsTarget() throws Exception {
        Message local = new Message();
        local.setUuid("k1");
        local.setMsgId("m1");
        local.setStoreId(1);
        local.setSenderId("u2");
        local.setReceiverId(store.meId);
        local.setChatId("u2");
        local.setLocalChatUserId("u2@" + store.meId);
        local.setMsgType(3);
        local.setContent("{\"content\":\"{\\\"type\\\":\\\"hey\\\",\\\"id\\\":\\\"h1\\\"}\",\"contentType\":3}");
        local.setHasRead(true);
        local.setCreateTime(System.currentTimeMillis() - 1000L);
        MsgDbManager.getInstance().insertMessage(local);
        // The analytics record is cleared so only impressions sent by this page are counted.
        com.lorvodex.stubs.analytics.AnalyticsService.clear();
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> {
            // Each poll advances the main looper's clock by 50 ms, which gives time-based work
            // such as impression reporting the chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the row stays shown
            return heyCardImpression() != null;
        });
        // The impression must name the same target, read from the event's targetId field, that its
        // click reports.
        assertEquals("msg_card_hey_impression", heyCardImpression().get("event", "targetId"));
    }

    /**
     * Returns the first sent event whose feedSourceType is message_card_hey, or null if there is
     * none yet. That lets waitFor poll it directly.
     */
    private static tracker.model.TrackEvent heyCardImpression() {
        for (tracker.model.TrackEvent event : com.lorvodex.stubs.analytics.AnalyticsService.sent()) {
            if (tracker.model.FeedSourceType.message_card_hey == event.get("event", "feedSourceType")) {
                return event;
            }
        }
        return null;
    }

    /** A full page of older messages lists each message once although the rows shown meanwhile were marked seen on
     * the device (a message read before and after that mark was listed twice). */
    @Test
    @Config(sdk = 35, qualifiers = "w411dp-h891dp-xxhdpi")
    public void olderMessagesListOnceWhileShownRowsAreMarkedSeen() throws Exception {
        // Here the server holds ids 1 to 45 and the device holds 26 to 45, again 20 rows. The
        // fixed epoch timestamp makes the message times the same on every run.
        history(45, 1_700_000_000_000L, 25);
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> storeIds(page).size() >= 20);
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        layOut(list);
        // Position 19 is the oldest shown row, store id 26.
        list.scrollToPosition(19);
        layOut(list);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 900, 0));
        // Advancing the clock 200 ms lets the shown rows be marked seen while the older page is
        // still loading.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the shown rows are seen meanwhile
        // The older page brings ids 25 down to 6, so the load has arrived once id 6 is listed.
        waitFor(() -> storeIds(page).contains(6));
        // The expected list is 45 down to 6, which is 40 rows with none repeated.
        List<Integer> expected = new ArrayList<>();
        for (int i = 45; i >= 6; i--) {
            expected.add(i);
        }
        assertEquals(expected, storeIds(page));
    }

    /** Peer u2's messages 1..count (read, a second apart from firstAt) on the stand-in; those after onDeviceAfter also
     * on the device. */
    private void history(int count, long firstAt, int onDeviceAfter) {
        // Every message gets both a server record and a device row with the same id, uuid, store
        // id and content. created_at is firstAt + i * 1000, so message 1 comes one second after
        // firstAt.
        for (int i = 1; i <= count; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "m" + i);
            m.addProperty("uuid", "m" + i);
            m.addProperty("store_id", i);
            m.addProperty("sender_id", "u2");
            m.addProperty("receiver_id", store.meId);
            m.addProperty("content", "{\"content\":\"hi " + i + "\",\"contentType\":1}");
            m.addProperty("created_at", firstAt + i * 1000L);
            store.imMessages.add(m);
            Message local = new Message();
            local.setUuid("m" + i);
            local.setMsgId("m" + i);
            local.setStoreId(i);
            local.setSenderId("u2");
            local.setReceiverId(store.meId);
            local.setChatId("u2");
            local.setLocalChatUserId("u2@" + store.meId);
            local.setLocalMsgId("m" + i + "@u2");
            local.setMsgType(1);
            local.setContentType(1);
            local.setContent(m.get("content").getAsString());
            local.setHasRead(true);
            local.setCreateTime(m.get("created_at").getAsLong());
            // Only messages with an index above onDeviceAfter are written to the device. For
            // example, onDeviceAfter 5 with 25 messages stores 6 to 25.
            if (i > onDeviceAfter) {
                MsgDbManager.getInstance().insertMessage(local);
            }
        }
    }

    /**
     * Collects the store ids of the adapter's message rows in row order, skipping any entry that
     * is not a MsgUIData. A message listed twice therefore shows up as a repeated id.
     */
    private static List<Integer> storeIds(ChatActivity page) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : page.getChatAdapter().getMData()) {
            if (row instanceof MsgUIData) {
                ids.add(((MsgUIData) row).getStoreId());
            }
        }
        return ids;
    }

    /** One emoji on screen made of several code points (a skin tone, joined people) shows as the single large emoji. */
    @Test
    public void oneEmojiOfSeveralCodePointsShowsLarge() throws Exception {
        Intent link = Routers.build("exampleapp://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        // The three inputs are one single-code-point emoji and two emoji built from several code
        // points. Each is sent in turn and checked separately.
        for (String emoji : new String[]{"\uD83D\uDE00", "\uD83D\uDC4D\uD83C\uDFFD", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67"}) {
            ((EditText) page.findViewById(R.id.chatInputContentView)).setText(emoji);
            page.findViewById(R.id.chatPushView).performClick();
            // The type is checked only after the newest row holds this emoji, so the view type
            // read belongs to the message just sent.
            waitFor(() -> !page.getChatAdapter().getMData().isEmpty() && page.getChatAdapter().getMData().get(0) instanceof MsgUIData
                    && ((MsgUIData) page.getChatAdapter().getMData().get(0)).getStrMsg().equals(emoji));
            assertEquals(29, page.getChatAdapter().getItemViewType(0));
        }
    }

    /** A sent message's answer rewrites its chat row under the IM store's lock, as insertMessage and the IM syncs do, not
     * while they read and rewrite the rows (a message arriving meanwhile lost its unread count and last-message line). */
    @Test
    public void theSendAnswerWaitsForTheImStoresLock() throws Exception {
        // The device row for s1 is stored without a store id, so the chat's max store id stays 0
        // until the send answer writes it.
        Message mine = new Message();
        mine.setUuid("s1");
        mine.setSenderId(store.meId);
        mine.setReceiverId("u2");
        mine.setChatId("u2");
        mine.setLocalChatUserId("u2@" + store.meId);
        mine.setContent("{\"content\":\"hi\",\"contentType\":1}");
        mine.setHasRead(true);
        mine.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(mine);
        // The test thread holds the IM store's lock here. If the send answer waits for it, the
        // chat row cannot change until this block ends.
        synchronized (MsgDbManager.class) {
            new SendMessageTask(ImMessage.newBuilder().setUuid("s1").setMessage("hi").setContactName("").setSenderId(store.meId)
                    .setReceiverId("u2").setMessageTime(mine.getCreateTime()).setMessageType(1).build()).execute();
            waitFor(() -> !store.imMessages.isEmpty());
            // The sleep gives the answer time to rewrite the chat row if it did not wait for the
            // lock. A max store id other than 0 here would show that it did not wait.
            Thread.sleep(300);
            assertEquals(0, MsgDbManager.getInstance().getChat("u2@" + store.meId).getMaxStoreId());
        }
        // Once the lock is released, the waiting answer writes the row, and the first store id, 1,
        // becomes the chat's max.
        waitFor(() -> MsgDbManager.getInstance().getChat("u2@" + store.meId).getMaxStoreId() == 1);
    }

    /** The peer the page loads is kept under the IM store's lock, as the IM sync keeps its users (saveUserInfo), not while
     * the sync reads and rewrites the user row (the sync's rewrite set the loaded name back). */
    @Test
    public void thePeerLoadedWaitsForTheImStoresLock() throws Exception {
        MsgDbManager db = MsgDbManager.getInstance();
        User old = new User();
        old.setUserId("u2");
        old.setLocalUserId("u2@" + store.meId);
        db.getDatabase().userDataCacheDao().insert(old);
        // The sync thread watches this thread's state and stack to tell when the page is blocked
        // on the lock.
        Thread main = Thread.currentThread();
        CountDownLatch read = new CountDownLatch(1);
        // The sync thread takes the lock and reads the user row. It then spins for up to 10 s
        // until either the nickname has already become the loaded name (saved without the lock) or
        // this thread is BLOCKED inside saveUser. Only then does it write its stale row with mute
        // set.
        Thread sync = new Thread(() -> {
            synchronized (MsgDbManager.class) {
                User row = db.getUser("u2@" + store.meId);
                read.countDown();
                long end = System.currentTimeMillis() + 10_000;
                while (System.currentTimeMillis() < end && !"Lena".equals(db.getUser("u2@" + store.meId).getNickname())
                        && !(main.getState() == Thread.State.BLOCKED
                        && Arrays.stream(main.getStackTrace()).anyMatch(e -> e.getMethodName().equals("saveUser")))) {
                    Thread.yield();
                }
                row.setMute(true);
                db.getDatabase().userDataCacheDao().update(row);
            }
        });
        sync.start();
        // The sync must hold the lock and have read its row before the page opens and loads the
        // peer.
        read.await();
        Intent link = Routers.build("exampleapp://message/chat").withString("userId", "u2").withString("nickname", "Lena")
                .getIntent(RuntimeEnvironment.getApplication());
        // If the page saves the peer on this thread, setup blocks in saveUser until the sync
        // releases the lock, and the sync's loop is waiting for exactly that.
        Robolectric.buildActivity(ChatActivity.class, link).setup();
        waitFor(() -> !sync.isAlive());
        // Both the name and the mute flag surviving shows that the page's save came after the
        // sync's rewrite and used the sync's row, not the stale one.
        assertEquals("Lena", db.getUser("u2@" + store.meId).getNickname());
        assertTrue(db.getUser("u2@" + store.meId).isMute());
    }

    /** A message sent after the chat was deleted takes the chat's next store id, not one its deleted messages had (the
     * IM sync clears the device's deleted messages by the chat's store-id range; a reused id left them listed). */
    @Test
    public void aMessageSentAfterTheChatWasDeletedTakesTheNextStoreId() throws Exception {
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        EditText input = page.findViewById(R.id.chatInputContentView);
        input.setText("one");
        page.findViewById(R.id.chatPushView).performClick();
        waitFor(() -> store.imMessages.size() == 1);
        // Deleting the chat removes the first message, so the store's list holds only the second
        // message once it is sent.
        ServiceLocator.getService(MsgServices.class).deleteChat("u2", 1).blockingFirst();
        input.setText("two");
        page.findViewById(R.id.chatPushView).performClick();
        waitFor(() -> store.imMessages.size() == 1 && store.imMessages.get(0).get("content").getAsString().equals("two"));
        // The first message used store id 1, so the next store id is 2.
        assertEquals(2, store.imMessages.get(0).get("store_id").getAsInt());
    }

    /** With the device's clock behind the server's (the peer's message stamped half an hour ahead of it), a reply sent
     * after it is its chat row's last message: the message tab shows the reply, not the message it answers. */
    @Test
    public void aReplyIsItsRowsLastMessageWhenTheDeviceClockIsBehind() throws Exception {
        // The peer's message is stamped 30 minutes after the device's clock.
        long ahead = System.currentTimeMillis() + 30 * 60_000L;
        JsonObject kept = new JsonObject();
        kept.addProperty("id", "p1");
        kept.addProperty("uuid", "p1");
        kept.addProperty("store_id", 1);
        kept.addProperty("sender_id", "u2");
        kept.addProperty("receiver_id", store.meId);
        kept.addProperty("content", "are you there?");
        kept.addProperty("created_at", ahead);
        // The same message is stored on the server and on the device with the same ahead-of-clock
        // timestamp.
        store.imMessages.add(kept);
        Message arrived = new Message();
        arrived.setUuid("p1");
        arrived.setMsgId("p1");
        arrived.setStoreId(1);
        arrived.setSenderId("u2");
        arrived.setReceiverId(store.meId);
        arrived.setChatId("u2");
        arrived.setLocalChatUserId("u2@" + store.meId);
        arrived.setContent("{\"content\":\"are you there?\",\"contentType\":1}");
        arrived.setHasRead(true);
        arrived.setCreateTime(ahead);
        MsgDbManager.getInstance().insertMessage(arrived);

        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) page.findViewById(R.id.chatInputContentView)).setText("yes, here");
        page.findViewById(R.id.chatPushView).performClick();
        // Two store entries mean the reply has reached the server, and the chat row is then polled
        // until its last message is the reply.
        waitFor(() -> store.imMessages.size() == 2);
        waitFor(() -> "yes, here".equals(MsgDbManager.getInstance().getChat("u2@" + store.meId).getLastMsgContent()));
    }

    /** Older messages loaded above the shown ones, a second apart: the row that was the oldest shown no longer shows a time header. */
    @Test
    public void olderMessagesLoadedLeaveOneTimeHeaderOverTheOldest() throws Exception {
        history(25, System.currentTimeMillis() - 100_000L, 5);
        for (JsonObject m : store.imMessages) {
            // The server rows carry the same message and content types a sent text would have.
            m.addProperty("message_type", 1); // as the stand-in keeps a sent text
            m.addProperty("content_type", 1);
        }
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, Routers.build("exampleapp://message/chat")
                .withString("userId", "u2").withString("nickname", "Lena").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> storeIds(page).size() >= 20);
        RecyclerView list = page.findViewById(R.id.chatRecyclerView);
        // The drag loads ids 5 down to 1 from the server, bringing the list from 20 to 25 rows.
        drag(list);
        waitFor(() -> storeIds(page).size() == 25);
        layOut(list);
        // Position 19 holds store id 6, which was the oldest row before the older page loaded.
        list.scrollToPosition(19);
        layOut(list);
        // The row one second after the newly loaded message 5 is expected to have no time header.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.headerToast).getVisibility());
        list.scrollToPosition(24);
        layOut(list);
        // Position 24 holds store id 1, the new oldest row, which is expected to show the time
        // header.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.headerToast).getVisibility());
    }
}
