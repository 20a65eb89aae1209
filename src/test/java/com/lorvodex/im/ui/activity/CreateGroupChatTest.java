/*
 * Exercises group creation under Robolectric. Users are seeded as mutual follows in the Backend
 * rule's Store, and the group picker, GroupChatCreateActivity, is reached either through
 * CreateChatActivity's first row or directly by its route, with rows tapped at the index indexOf
 * finds in the picker's adapter data. After confirm, the tests read the new group back from
 * store.imGroups, the device database's group DAO, the message tab's MultiTypeAdapter items or the
 * share list. Some tests set the group-chat flag as a system property, cleared after each test,
 * and one calls MsgServices directly to create and dismiss.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.chat.ShareToChatBean;
import com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.im.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.groupmanager.ChatListItem;
import app.service.core.ServiceLocator;

/**
 * Creating a group chat: start a chat's first row (with the config flag android_im_group_chat on) opens the group
 * create picker (xhsdiscover://message/groupchat_create), which lists the signed-in user's mutual follows from the
 * backend stand-in; two picked users and confirm make a new group of the three on the stand-in, kept on the device
 * and, after the message tab's IM sync, in its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateGroupChatTest {
    /**
     * Signs a user in for each test and gives access to the Store the picker lists and the group
     * is created in.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * System properties stay set across tests in the same JVM, so the flag is cleared after every
     * test; otherwise tests that never set it would see it switched on.
     */
    @After
    public void clearFlag() {
        System.clearProperty("lorvodex.config.android_im_group_chat");
    }

    /**
     * Every user added here is a mutual follow ("both"), the kind the picker lists.
     */
    private void addUser(String id, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", "both");
        store.users.put(id, user);
    }

    /**
     * Binds rows with layOut, then dereferences the view holder directly, so a position with no
     * bound row throws NullPointerException; each caller first waits until the item is there.
     */
    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Linear search over the picker adapter's data for the first item whose nickname matches, or
     * -1 when none does. Because it reads the data afresh on each call, waitFor sees new answers
     * as they land.
     */
    private static int indexOf(GroupChatJoinUserActivity picker, String nickname) {
        List<ChatListItem> items = picker.getUserAdapter().getMData();
        for (int i = 0; i < items.size(); i++) {
            if (nickname.equals(items.get(i).getNickname())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void twoPickedFollowsMakeANewGroup() throws Exception {
        // Turns the group-chat flag on before CreateChatActivity is built, so the screen reads it
        // from the start.
        System.setProperty("lorvodex.config.android_im_group_chat", "1");
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        CreateChatActivity start = Robolectric.buildActivity(CreateChatActivity.class).setup().get();
        RecyclerView list = start.findViewById(R.id.followUserRecyclerView);
        // Waits for more than one item before tapping position 0, the row that starts a group
        // while the flag is on.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        row(list, 0).performClick();
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(GroupChatCreateActivity.class.getName(), opened.getComponent().getClassName());

        GroupChatCreateActivity picker = Robolectric.buildActivity(GroupChatCreateActivity.class, opened).setup().get();
        // For each name, indexOf is called again after the wait, so the tap uses the position in
        // the data as it stands at that moment.
        for (String name : new String[]{"Lena", "Marek"}) {
            waitFor(() -> indexOf(picker, name) >= 0);
            row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, name)).performClick();
        }
        // The bar of picked users becomes visible once a pick has registered; confirm is tapped
        // only after that.
        waitFor(() -> picker.findViewById(R.id.bottomPickedUserRl).getVisibility() == View.VISIBLE);
        picker.findViewById(R.id.confirmOperation).performClick();

        waitFor(() -> !store.imGroups.isEmpty());
        // Takes whichever group the Store holds, which relies on this test's confirm being the
        // only group created.
        JsonObject group = store.imGroups.values().iterator().next();
        List<String> members = new ArrayList<>();
        for (JsonElement member : group.getAsJsonArray("members")) {
            members.add(member.getAsJsonObject().get("user_id").getAsString());
        }
        // Three members: the signed-in user plus the two picked follows.
        assertEquals(3, members.size());
        assertTrue(members.contains(store.meId) && members.contains("u5") && members.contains("u6"));
        String groupId = group.get("group_id").getAsString();
        // The device keeps the group under groupId + "@" + meId, the same id@meId form the other
        // tests use for local chat ids.
        waitFor(() -> MsgDbManager.getInstance().getDatabase().groupChatDataCacheDao()
                .getGroupChatByLocalId(groupId + "@" + store.meId) != null);

        // The message tab is opened only after the group exists, so the group has to come into its
        // list through the tab's own sync.
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        tapTab(screen.get(), R.string.index_tab_message);
        RecyclerView chats = screen.get().findViewById(R.id.msgRecyclerView);
        // listed as the sync wrote it (its last activity from the stand-in)
        waitFor(() -> ((MultiTypeAdapter) chats.getAdapter()).getItems().stream().anyMatch(item -> item instanceof GroupChat
                && ((GroupChat) item).getGroupId().equals(groupId) && ((GroupChat) item).getLastActivatedAt() != 0));
        // Ends the home screen's lifecycle so it does not carry over into later tests.
        screen.pause().stop().destroy();
    }

    /** A new group made without a name is kept on the device with its members' count: the share list names it by it. */
    @Test
    public void aNewGroupListsInTheShareListWithItsMemberCount() throws Exception {
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        // The flag is not set here: the picker is opened straight by its route instead of through
        // CreateChatActivity.
        GroupChatCreateActivity picker = Robolectric.buildActivity(GroupChatCreateActivity.class, Routers.build(
                "xhsdiscover://message/groupchat_create").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (String name : new String[]{"Lena", "Marek"}) {
            waitFor(() -> indexOf(picker, name) >= 0);
            row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, name)).performClick();
        }
        picker.findViewById(R.id.confirmOperation).performClick();
        // Waits until the device's recent group list holds the new group before the share list is
        // opened, since that list is built from what is stored.
        waitFor(() -> !MsgDbManager.getInstance().getDatabase().groupChatDataCacheDao().getRecentlyGroupChat().isEmpty());

        // A card with a title, a type and an item link; it is passed to the share list under the
        // extra "data".
        ShareToChatBean card = new ShareToChatBean("Trail map", "", "note", "", "", null, "xhsdiscover://item?id=n2");
        ShareListActivity share = Robolectric.buildActivity(ShareListActivity.class, Routers.build("xhsdiscover://shared_user")
                .withParcelable("data", card).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = share.findViewById(R.id.followUserRecyclerView);
        // The unnamed group must show as "Group chat(3)", with three being the member count that
        // was stored with the group.
        waitFor(() -> list.getAdapter() != null && java.util.stream.IntStream.range(0, list.getAdapter().getItemCount()).anyMatch(i -> {
            TextView name = row(list, i).findViewById(R.id.targetNameView);
            return name != null && name.getText().toString().equals("Group chat(3)");
        }));
    }

    /** A group created from the message tab's start a chat shows in the tab, open below, as active now (its time label). */
    @Test
    public void aGroupCreatedFromTheOpenTabIsActiveNow() throws Exception {
        // The flag is on so CreateChatActivity's first row leads to the group picker.
        System.setProperty("lorvodex.config.android_im_group_chat", "1");
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        tapTab(screen.get(), R.string.index_tab_message);
        RecyclerView chats = screen.get().findViewById(R.id.msgRecyclerView);
        // The tab stays open for the rest of the test: the new group must reach its already shown
        // list without the tab being opened again.
        Thread.sleep(1000); // the tab's syncs answered
        CreateChatActivity start = Robolectric.buildActivity(CreateChatActivity.class).setup().get();
        RecyclerView list = start.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        row(list, 0).performClick();
        // Builds the picker straight from the intent the first-row tap started; Robolectric only
        // records that intent.
        GroupChatCreateActivity picker = Robolectric.buildActivity(GroupChatCreateActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        for (String name : new String[]{"Lena", "Marek"}) {
            waitFor(() -> indexOf(picker, name) >= 0);
            row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, name)).performClick();
        }
        // Taken just before confirm, so a lastActivatedAt at or after it can only have been set at
        // or after creation, not left at 0 or an older value.
        long before = System.currentTimeMillis();
        picker.findViewById(R.id.confirmOperation).performClick();

        waitFor(() -> ((MultiTypeAdapter) chats.getAdapter()).getItems().stream().anyMatch(item -> item instanceof GroupChat));
        GroupChat group = (GroupChat) ((MultiTypeAdapter) chats.getAdapter()).getItems().stream()
                .filter(item -> item instanceof GroupChat).findFirst().get();
        // The failure message carries the actual lastActivatedAt, so a failing run shows how far
        // off it was.
        assertTrue(String.valueOf(group.getLastActivatedAt()), group.getLastActivatedAt() >= before);
        screen.pause().stop().destroy();
    }

    /** A group created after another was dismissed gets an id of its own, not the dismissed group's (with its messages). */
    @Test
    public void aGroupCreatedAfterADismissedOneHasItsOwnId() throws Exception {
        addUser("u5", "Lena");
        // Calls the message services directly, with no screens involved; blockingFirst waits for
        // each call's first result.
        MsgServices services = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody body = new GroupChatCommonPostBody();
        body.getUserIds().add("u5");
        // Creates a group with u5, then dismisses it, then creates again from the same body; the
        // second id must differ from the dismissed one.
        String dismissed = services.createGroupChat(body).blockingFirst().getGroupId();
        services.dismissGroupChat(dismissed).blockingFirst();
        assertNotEquals(dismissed, services.createGroupChat(body).blockingFirst().getGroupId());
    }

    @Test
    public void aNameTypedOnBeforeTheFirstAnswerListsOnlyItsMatches() throws Exception {
        addUser("u5", "Lena");
        addUser("u6", "Marek");
        // Mila gives "M" two matches, so a list of exactly one item, Marek, shows that only the
        // answer for "Ma" reached it.
        addUser("u7", "Mila");
        GroupChatCreateActivity picker = Robolectric.buildActivity(GroupChatCreateActivity.class, Routers.build(
                "xhsdiscover://message/groupchat_create").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> indexOf(picker, "Lena") >= 0);
        // "Ma" typed before the answer for "M" came: the list shows the answer for "Ma" alone
        ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("M");
        ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("Ma");
        // Marek at index 0 together with a size of 1 means the list holds the "Ma" answer alone.
        waitFor(() -> indexOf(picker, "Marek") == 0 && picker.getUserAdapter().getMData().size() == 1);
    }

    /** "Ma" typed while the next page for "M" was asked (the list scrolled to its end): the list shows "Ma"'s matches alone. */
    @Test
    public void aNameTypedOnBeforeTheNextPageAnswerListsOnlyItsMatches() throws Exception {
        // Marek plus Mo10 to Mo30 makes 22 matches for "M", two more than the 20 the first page
        // holds.
        addUser("u6", "Marek");
        for (int i = 10; i <= 30; i++) {
            addUser("u" + i, "Mo" + i);
        }
        GroupChatCreateActivity picker = Robolectric.buildActivity(GroupChatCreateActivity.class, Routers.build(
                "xhsdiscover://message/groupchat_create").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> indexOf(picker, "Marek") >= 0);
        ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("M");
        // Twenty items with Marek first means the first page for "M" has landed, and Mo29 and Mo30
        // are left for a next page.
        waitFor(() -> indexOf(picker, "Marek") == 0 && picker.getUserAdapter().getMData().size() == 20);
        Backend.actAndWaitForItsTasks(2, () -> { // both answers handed on
            RecyclerView list = picker.findViewById(R.id.userRecyclerView);
            // A 400-pixel-high list fits only a few rows, so scrolling by 100000 reaches its end
            // and asks for the next page of "M" while "Ma" is typed.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400); // a short screen: the list scrolls to its end
            list.scrollBy(0, 100_000);
            ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("Ma");
        });
        // Runs what is posted to the main looper so that a late page for "M" would already show in
        // the adapter's data.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, picker.getUserAdapter().getMData().size()); // Marek, not with the next page of "M" (Mo29, Mo30)
    }
}
