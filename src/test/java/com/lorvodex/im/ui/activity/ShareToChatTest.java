package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.listIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.entities.chat.ShareToChatBean;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

/**
 * Share to chat, from a chat's long-press forward (xhsdiscover://shared_user with the message): the signed-in user's
 * follows from the backend stand-in are listed; a picked user's confirm dialog shows the message, and send delivers it
 * to that user's chat on the stand-in, and the share screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareToChatTest {
    /**
     * Signed in, so store.meId keys every local chat id built below as "<peer>@<me>".
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /** The list's view with that id whose text is the given one, or null while none shows it. */
    private static View find(RecyclerView list, int id, String text) {
        // The 20000-pixel height is large enough for every row to be laid out and bound; a row
        // without a view holder is skipped instead of failing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /**
     * fstatus "both" is what puts a user among the follows the share screen lists.
     */
    private void addUser(String id, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", "both");
        store.users.put(id, user);
    }

    @Test
    public void forwardsAMessageToAFollowedUser() throws Exception {
        addUser("u7", "Ines");
        addUser("u5", "Lena");
        // The message is written straight to the device store with the local chat id "u7@me", so
        // the chat page shows it without a backend message. Its content is JSON holding the text
        // and its content type.
        Message message = new Message();
        message.setUuid("fwd1");
        message.setMsgId("fwd1");
        message.setSenderId("u7");
        message.setReceiverId(store.meId);
        message.setChatId("u7");
        message.setLocalChatUserId("u7@" + store.meId);
        message.setLocalMsgId("fwd1@u7");
        message.setMsgType(1);
        message.setContentType(1);
        message.setContent("{\"content\":\"see you at 8\",\"contentType\":1}");
        message.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(message);

        Intent link = Routers.build("xhsdiscover://message/chat").withString("userId", "u7").withString("nickname", "Ines")
                .getIntent(RuntimeEnvironment.getApplication());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chatRecyclerView);
        waitFor(() -> find(messages, R.id.chatContentView, "see you at 8") != null);
        // The long press opens a popup menu. The forward item is located by its string
        // (im_dispatch) rather than by position, and the view passed to performItemClick is built
        // from the adapter because the popup's list has not been laid out.
        find(messages, R.id.chatContentView, "see you at 8").performLongClick();
        ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        int forward = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (chat.getString(R.string.im_dispatch).equals(menu.getAdapter().getItem(i))) {
                forward = i;
            }
        }
        menu.performItemClick(menu.getAdapter().getView(forward, null, menu), forward, forward);
        // Forwarding starts the share screen without asking for a result; the captured intent
        // carries the message, and the test builds the screen from it.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShareListActivity.class.getName(), opened.getComponent().getClassName());

        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        ((View) find(list, R.id.targetNameView, "Lena").getParent().getParent()).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the forwarded message's text, decoded from the stored JSON
        // content.
        assertEquals("see you at 8", ((TextView) dialog.findViewById(R.id.share_text)).getText().toString());
        ((TextView) dialog.findViewById(R.id.commentEditText)).setText("at the gate");
        // the link is slow for the first send: the remark still goes after the message (the IM link keeps the order)
        AtomicBoolean slow = new AtomicBoolean(true);
        // Every scheduled Rx task is wrapped; the first one that runs off the main thread is
        // parked for 300 ms, and getAndSet(false) makes sure that no later task is delayed. The
        // remark's send can therefore start while the message's send is still held.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            if (Looper.myLooper() != Looper.getMainLooper() && slow.getAndSet(false)) {
                LockSupport.parkNanos(300_000_000L);
            }
            task.run();
        });
        try {
            dialog.findViewById(R.id.confirmButton).performClick();
            waitFor(() -> store.imMessages.stream().filter(m -> m.get("receiver_id").getAsString().equals("u5")).count() == 2);
        } finally {
            // Resetting the handler in finally keeps the delay from reaching later tests even when
            // the wait times out.
            RxJavaPlugins.setScheduleHandler(null);
        }
        // Two messages to u5 arrived. The second to last must be the forwarded message (type 1)
        // and the last the remark, despite the delayed first send.
        JsonObject sent = store.imMessages.get(store.imMessages.size() - 2);
        assertEquals(1, sent.get("message_type").getAsInt());
        assertEquals("see you at 8", sent.get("content").getAsString());
        assertEquals("at the gate", store.imMessages.get(store.imMessages.size() - 1).get("content").getAsString());
        // The screen closes with RESULT_OK once the sends complete.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /** A recent group chat is a group target: the card goes to the group on the stand-in. */
    @Test
    public void sharesACardIntoARecentGroup() throws Exception {
        // The group exists only in the device store, with no backend group, yet it is listed as a
        // recent chat target.
        GroupChatInfoBean group = new GroupChatInfoBean();
        group.setGroupName("Share hikers");
        MsgDbManager.getInstance().saveGroupInfo("share-g9", group);
        // The card's first argument, "Trail map", is the text that the group message's content is
        // later checked for.
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        Intent link = Routers.build("xhsdiscover://shared_user").withParcelable("data", card)
                .getIntent(RuntimeEnvironment.getApplication());
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Share hikers") != null);
        ((View) find(list, R.id.targetNameView, "Share hikers").getParent().getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        // The group message is identified by its group_id and by content that includes the card's
        // title.
        waitFor(() -> store.imMessages.stream().anyMatch(m -> m.has("group_id") && m.get("group_id").getAsString().equals("share-g9")
                && m.get("content").getAsString().contains("Trail map")));
    }

    /** A remark of only spaces is no message: the card alone goes into the chat. */
    @Test
    public void aRemarkOfOnlySpacesSendsTheCardAlone() throws Exception {
        // Same recent group and card as above; only the remark differs.
        GroupChatInfoBean group = new GroupChatInfoBean();
        group.setGroupName("Share hikers");
        MsgDbManager.getInstance().saveGroupInfo("share-g9", group);
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Share hikers") != null);
        ((View) find(list, R.id.targetNameView, "Share hikers").getParent().getParent()).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.commentEditText)).setText("   ");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        // MsgDbManager.execute runs tasks in order, so this latch is released only after the
        // share's own writes. The counts read afterwards are then final.
        java.util.concurrent.CountDownLatch stored = new java.util.concurrent.CountDownLatch(1);
        MsgDbManager.execute(() -> { // after the messages the share stored (the device's store works in order)
            stored.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(stored.await(10, java.util.concurrent.TimeUnit.SECONDS));
        // Exactly one stored group message of type 3 and none of type 1 means the whitespace-only
        // remark was not sent.
        assertEquals(1, MsgDbManager.getInstance().database().messageDataCacheDao()
                .getSpecifiedMsgTypeByLocalGroupChatId("share-g9@" + store.meId, 3).size());
        assertEquals(0, MsgDbManager.getInstance().database().messageDataCacheDao()
                .getSpecifiedMsgTypeByLocalGroupChatId("share-g9@" + store.meId, 1).size()); // no text message
    }

    /** A recent group made without a name (as the create screen makes one) is listed under the name its chat's title gives it. */
    @Test
    public void aRecentGroupWithoutANameListsUnderItsChatsName() throws Exception {
        // A group is created through the service with two member ids and no name; blockingFirst
        // waits for the created group and its id.
        com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody body = new com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody();
        body.getUserIds().add("u5");
        body.getUserIds().add("u6");
        String groupId = app.service.core.ServiceLocator.getService(com.lorvodex.chatbase.manager.MsgServices.class).createGroupChat(body).blockingFirst().getGroupId();
        com.lorvodex.android.index.IndexActivity home = Robolectric.buildActivity(com.lorvodex.android.index.IndexActivity.class).setup().get();
        // Opening the message tab starts an IM sync that stores the new group on the device; the
        // wait below checks for it by local id.
        com.lorvodex.testkit.Views.tapTab(home, R.string.index_tab_message); // its IM sync keeps the group on the device
        waitFor(() -> MsgDbManager.getInstance().getDatabase().groupChatDataCacheDao().getGroupChatByLocalId(groupId + "@" + store.meId) != null);
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        Intent link = Routers.build("xhsdiscover://shared_user").withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication());
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        // The group is listed under the title its chat gives it, not under an empty name.
        waitFor(() -> find(list, R.id.targetNameView, "Group chat(3)") != null);
    }

    /** The follows answered just before the recent chats were read from the device (both on their way at once): both
     * sections show. */
    @Test
    public void theFollowsAnsweredJustBeforeTheRecentChatsWereReadBothShow() throws Exception {
        // One follow and one recent group, so the test can check that both sections show.
        addUser("u5", "Lena");
        GroupChatInfoBean group = new GroupChatInfoBean();
        group.setGroupName("Share hikers");
        MsgDbManager.getInstance().saveGroupInfo("share-g9", group);
        java.util.concurrent.CountDownLatch dbHeld = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch recentRead = new java.util.concurrent.CountDownLatch(1);
        // This task blocks the device store's queue until dbHeld is released, so the screen's read
        // of recent chats waits behind it.
        MsgDbManager.execute(() -> { // the device store is busy: the recent chats' read waits
            try { dbHeld.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            return kotlin.Unit.INSTANCE;
        });
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page;
        // Holding the store's monitor while the screen is built keeps the follows' answer from
        // being produced until the block ends.
        synchronized (store) { // the follows' answer waits
            page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                    .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        }
        // Polls for up to 15 seconds until the main looper has queued work, that is, until the
        // follows' answer is waiting on the main thread.
        for (long end = System.currentTimeMillis() + 15_000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10); // until the follows' answer waits on the main thread
        }
        // Releasing the store now lets the recent chats' read run after the follows have answered.
        // The latch task queued next, which runs in order, confirms that the read is done.
        dbHeld.countDown();
        MsgDbManager.execute(() -> { recentRead.countDown(); return kotlin.Unit.INSTANCE; });
        recentRead.await();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Share hikers") != null && find(list, R.id.targetNameView, "Lena") != null);
    }

    /** With the device's clock behind the server's (the group's last message stamped half an hour ahead of it), a card
     * shared into the group after it is the group row's last message. */
    @Test
    public void aCardSharedIntoAGroupIsItsRowsLastMessageWhenTheDeviceClockIsBehind() throws Exception {
        // 30 * 60_000 ms is 1,800,000 ms, half an hour past the device clock. The same time is
        // stamped on the backend message and on the local copy.
        long ahead = System.currentTimeMillis() + 30 * 60_000L;
        JsonObject kept = new JsonObject();
        kept.addProperty("id", "gp1");
        kept.addProperty("uuid", "gp1");
        kept.addProperty("store_id", 1);
        kept.addProperty("sender_id", "u2");
        kept.addProperty("receiver_id", "");
        kept.addProperty("group_id", "share-g7");
        kept.addProperty("is_group_chat", true);
        kept.addProperty("content", "who is in?");
        kept.addProperty("created_at", ahead);
        store.imMessages.add(kept);
        GroupChatInfoBean group = new GroupChatInfoBean();
        group.setGroupName("Late hikers");
        MsgDbManager.getInstance().saveGroupInfo("share-g7", group);
        // The local copy carries the same uuid, store id and time as the backend entry, so gp1
        // starts as the group row's last message.
        Message arrived = new Message();
        arrived.setUuid("gp1");
        arrived.setStoreId(1);
        arrived.setSenderId("u2");
        arrived.setGroupChat(true);
        arrived.setGroupId("share-g7");
        arrived.setLocalGroupChatId("share-g7@" + store.meId);
        arrived.setContent("{\"content\":\"who is in?\",\"contentType\":1}");
        arrived.setHasRead(true);
        arrived.setCreateTime(ahead);
        MsgDbManager.getInstance().insertMessage(arrived);
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Late hikers") != null);
        ((View) find(list, R.id.targetNameView, "Late hikers").getParent().getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        // Two stored messages are the earlier one and the shared card; the row's last message id
        // must then have moved off gp1.
        waitFor(() -> store.imMessages.size() == 2);
        waitFor(() -> !"gp1".equals(MsgDbManager.getInstance().getGroupChat("share-g7@" + store.meId).getLastMsgId()));
    }

    /** A recent group whose master has since removed the signed-in user: the card is refused there and the device marks it
     * failed; the message tab's title still shows the IM link connected (the server answered the refusal). */
    @Test
    public void aCardSharedIntoAGroupOneWasRemovedFromIsRefused() throws Exception {
        // The backend group has only u2, so the signed-in user is not a member, while the device
        // still keeps the group as a recent chat.
        com.lorvodex.stubs.backend.ImGroupEndpoints.newGroup(store, "share-g8", "Old hikers", "u2");
        GroupChatInfoBean group = new GroupChatInfoBean();
        group.setGroupName("Old hikers");
        MsgDbManager.getInstance().saveGroupInfo("share-g8", group);
        com.lorvodex.android.index.IndexActivity home = Robolectric.buildActivity(com.lorvodex.android.index.IndexActivity.class).setup().get();
        // The message tab connects the IM link; the subscription counts down on the first message
        // the link publishes after this point.
        com.lorvodex.testkit.Views.tapTab(home, R.string.index_tab_message);
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        io.reactivex.disposables.Disposable watch = com.lorvodex.chatcore.trickle.client.IMTrickleCManager.msgSubject.subscribe(m -> answered.countDown());
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Old hikers") != null);
        ((View) find(list, R.id.targetNameView, "Old hikers").getParent().getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        // The refused card stays on the device with a push status of 1 in the group's latest ten
        // messages, and nothing reaches the backend.
        waitFor(() -> MsgDbManager.getInstance().database().messageDataCacheDao()
                .getGroupMsgByStoreIdDesc("share-g8@" + store.meId, 10).stream().anyMatch(m -> m.getPushStatus() == 1));
        assertTrue(store.imMessages.isEmpty());
        waitFor(() -> answered.getCount() == 0);
        watch.dispose();
        // The tab's title is expected to equal the plain im_message string.
        assertEquals(home.getString(R.string.im_message), ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aNameTypedOnBeforeTheFirstAnswerListsOnlyItsMatches() throws Exception {
        // Three follows, of which only Marek matches "Ma"; Mila matches "M" alone, so a leftover
        // "M" answer would show two rows.
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        addUser("u7", "Mila");
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null);
        // "Ma" typed before the answer for "M" came: the list shows the answer for "Ma" alone
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("M");
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("Ma");
        // A single adapter item means the search results carry no section title rows and no stale
        // "M" results.
        waitFor(() -> find(list, R.id.targetNameView, "Marek") != null && list.getAdapter().getItemCount() == 1);
    }

    /** More recent chats than the 50 the list shows: a search typed and cleared lists the 50 again, not all. */
    @Test
    public void aClearedSearchListsAtMostFiftyRecentChats() throws Exception {
        // 51 groups, one more than the 50 recent chats the list shows.
        for (int i = 0; i < 51; i++) {
            GroupChatInfoBean group = new GroupChatInfoBean();
            group.setGroupName("Cap group " + i);
            MsgDbManager.getInstance().saveGroupInfo("cap-g" + i, group);
        }
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> targets(list) == 50);
        // Marek is added after the first load, so only the search for "Mar" finds him, as a single
        // target.
        addUser("u8", "Marek");
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("Mar");
        waitFor(() -> targets(list) == 1);
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("");
        // The first wait passes once the cleared search lists more than one target. The assertion
        // then checks that the cap of 50 still holds rather than all 51.
        waitFor(() -> targets(list) > 1);
        assertEquals(50, targets(list));
    }

    /** The rows of the list that are chats or users (not titles or the loading row). */
    private static int targets(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            count += list.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aNameClearedBeforeItsAnswerListsTheShareTargetsAgain() throws Exception {
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null);
        // Typing "Ma" and clearing it in one action clears the search before its answer;
        // afterwards Lena, a non-match, must be listed again.
        Backend.actAndWaitForItsTasks(0, () -> { // the search for "Ma" answered and its answer handed on
            ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("Ma");
            ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("");
        });
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null);
    }

    /** With no recent chat (none yet, or the last one deleted), a search typed and cleared lists the follows without
     * an empty "recent chats" title over them, as the list first shows them. */
    @Test
    public void aClearedSearchShowsNoRecentChatsTitleWithoutRecentChats() throws Exception {
        addUser("u5", "Lena");
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null);
        // The list starts without the recent chats title, since no recent chat exists.
        assertEquals(null, find(list, R.id.shareUserTitle, "最近聊天"));
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("Le");
        // The search result is the single row for Lena, with no title rows.
        waitFor(() -> find(list, R.id.targetNameView, "Lena") != null && list.getAdapter().getItemCount() == 1);
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("");
        // After clearing, the follows' title returns and the recent chats' title must still be
        // absent.
        waitFor(() -> find(list, R.id.shareUserTitle, "我的关注") != null);
        assertEquals(null, find(list, R.id.shareUserTitle, "最近聊天"));
    }

    /** The screen made again (turned), its list loaded again from the start: each follow is listed once. */
    @Test
    public void theListLoadedAgainAfterATurnListsEachFollowOnce() throws Exception {
        addUser("u5", "Lena");
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        // The controller is kept so the same screen can be recreated, as a rotation would.
        org.robolectric.android.controller.ActivityController<ShareListActivity> screen = Robolectric.buildActivity(
                ShareListActivity.class, Routers.build("xhsdiscover://shared_user").withParcelable("data", card)
                        .getIntent(RuntimeEnvironment.getApplication())).setup();
        waitFor(() -> find(screen.get().findViewById(R.id.followUserRecyclerView), R.id.targetNameView, "Lena") != null);
        // Marek is added after the first load; after recreate() the list must hold both users,
        // each once, for two targets.
        addUser("u6", "Marek");
        screen.recreate();
        RecyclerView list = screen.get().findViewById(R.id.followUserRecyclerView);
        waitFor(() -> find(list, R.id.targetNameView, "Marek") != null);
        assertEquals(2, targets(list));
    }

    /** The follows paged to their end, then the screen made again (turned): its list starts over, and paging goes on. */
    @Test
    public void theFollowsPagedToTheirEndPageAgainAfterATurn() throws Exception {
        // Twenty-one follows, u10 to u30, one more than a page of 20.
        for (int i = 10; i < 31; i++) {
            addUser("u" + i, "Friend " + i);
        }
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        org.robolectric.android.controller.ActivityController<ShareListActivity> screen = Robolectric.buildActivity(
                ShareListActivity.class, Routers.build("xhsdiscover://shared_user").withParcelable("data", card)
                        .getIntent(RuntimeEnvironment.getApplication())).setup();
        waitFor(() -> targets(screen.get().findViewById(R.id.followUserRecyclerView)) == 20);
        // The first scroll to the end loads the 21st. The second finds no more, and the wait for
        // isLoading to go false marks the end state.
        toEnd(screen.get());
        waitFor(() -> targets(screen.get().findViewById(R.id.followUserRecyclerView)) == 21);
        toEnd(screen.get()); // the page after the last: none left
        waitFor(() -> !((com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView)
                screen.get().findViewById(R.id.followUserRecyclerView)).isLoading());
        // After recreate() the list starts again at 20, and paging must still load the 21st
        // instead of staying at its end.
        screen.recreate();
        waitFor(() -> targets(screen.get().findViewById(R.id.followUserRecyclerView)) == 20);
        toEnd(screen.get());
        waitFor(() -> targets(screen.get().findViewById(R.id.followUserRecyclerView)) == 21);
    }

    /** A search's next page answered after the search was cleared: the share targets stay listed, not that page. */
    @Test
    public void aSearchsNextPageAnsweredAfterItWasClearedLeavesTheShareTargets() throws Exception {
        // Twenty-one follows, all named "Friend …", so the search matches each of them and fills
        // more than one page.
        for (int i = 10; i < 31; i++) {
            addUser("u" + i, "Friend " + i);
        }
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity page = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> targets(list) == 20);
        ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("Friend");
        // The search shows its first 20 rows with no follows title, which tells search results
        // apart from the share targets.
        waitFor(() -> targets(list) == 20 && find(list, R.id.shareUserTitle, "我的关注") == null);
        Backend.actAndWaitForItsTasks(1, () -> { // the search's next page asked for, the search cleared, then answered
            // A 600-pixel frame scrolled past its end asks for the search's next page. The
            // assertion confirms that the load started, and the search is then cleared before the
            // answer arrives.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
            list.scrollBy(0, 100000);
            assertTrue(((com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView) list).isLoading());
            ((TextView) page.findViewById(R.id.userSearchEditTextView)).setText("");
        });
        // Once the follows' title is back, the list must still hold the 20 share targets, not the
        // 21st row from the late search page.
        waitFor(() -> find(list, R.id.shareUserTitle, "我的关注") != null);
        assertEquals(20, targets(list));
    }

    /** The list scrolled to its end, as a finger does. */
    private static void toEnd(ShareListActivity page) {
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Scrolling back to the top first ensures the downward scroll reaches the end from a known
        // start. Idling the main looper then runs the load-more work the scroll posted.
        list.scrollBy(0, -100000); // from the top (the screen made again keeps its place)
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
