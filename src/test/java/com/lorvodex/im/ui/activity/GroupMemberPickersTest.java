/*
 * Drives the group settings page, the member and admin pickers and the announcement editor, each
 * built by Robolectric, against the Backend rule's store. Each test then reads the group's
 * members, roles or announcement back from store.imGroups. Setup seeds three users and group g1
 * before every test and turns the invite config property on; stopBackend clears it afterwards. The
 * helpers find the grid's add (type 1) or remove (type 2) OperateUserItem, click it and capture
 * the intent started for a result, which the test builds into the next activity by hand.
 * pickAndConfirm selects a row by nickname, and polling waits cover the asynchronous loads between
 * screens.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.im.v2.group.announcement.EditGroupAnnouncementActivity;
import com.lorvodex.stubs.backend.ImGroupEndpoints;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chat.group.manage.ClearChatAction;
import app.groupmanager.ChatListItem;
import app.groupmanager.OperateUserItem;

/**
 * The group member pickers against the backend stand-in, each opened from where the app opens it: the group
 * settings' invite entry (on with the config flag android_im_group_invite) lists the signed-in user's mutual follows, and the picked one joins the group; its remove
 * entry lists the other members, and the picked one, confirmed, leaves it; the admins page's add entry makes the
 * picked member an admin, its remove entry a normal member again; the settings' announcement row opens the editor, where
 * a manager writes and publishes the group's announcement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupMemberPickersTest {
    /**
     * The rule is signed in, so store.meId is the id that group membership and the local "%g1@"
     * user lookups are keyed on.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * Taken from the rule at construction, so the test writes into and reads from the same Store
     * the app's requests are answered from.
     */
    private final Store store = backend.store;

    /**
     * JUnit runs this inside the rule, so the backend is up before users and the group are added.
     * Only u4 has fstatus "both", which is why the invite picker offers Pia and not the two
     * existing members.
     */
    @Before
    public void startBackend() throws Exception {
        addUser("u2", "Lena", "none");
        addUser("u3", "Omar", "none");
        addUser("u4", "Pia", "both");
        // The signed-in user is passed first and u2, u3 after, which openSettings later sees as
        // the master role with three members stored on the device.
        ImGroupEndpoints.newGroup(store, "g1", "Hikers", store.meId, "u2", "u3");
        // "1" switches the invite entry on; the value must be cleared after each test, or it would
        // stay set for later tests in the same JVM.
        System.setProperty("lorvodex.config.android_im_group_invite", "1");
    }

    /**
     * Users are kept in a map keyed by id, so adding the same id again replaces the earlier entry;
     * the theRemovePickerMarksAMutualFollow test changes a field in place instead.
     */
    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    @After
    public void stopBackend() {
        // Undoes the property set in startBackend, so invite behaviour does not carry over into
        // later tests.
        System.clearProperty("lorvodex.config.android_im_group_invite");
    }

    /**
     * The layout pass is needed first: findViewHolderForAdapterPosition returns null for a row
     * that has not been laid out, and itemView would then throw.
     */
    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the grid's add (1) or remove (2) entry and answers the screen it opens for a result. */
    private static Intent tapOperation(Activity page, List<Object> items, int type) {
        // The loop keeps the last matching index, not the first; callers wait with hasOperation
        // before tapping, so an entry of that type is present.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof OperateUserItem && ((OperateUserItem) items.get(i)).getOperateType() == type) {
                position = i;
            }
        }
        // The click goes to the operationView child rather than the row itself. Robolectric
        // records the started intent without launching it, so the caller builds the picker from
        // the returned intent.
        row(page.findViewById(R.id.group_chat_user_rv), position).findViewById(R.id.operationView).performClick();
        return shadowOf(page).getNextStartedActivityForResult().intent;
    }

    /** Picks the listed user of that name and confirms. */
    private static void pickAndConfirm(GroupChatJoinUserActivity picker, String nickname) throws InterruptedException {
        // The index is looked up again after the wait, because the adapter's data may have been
        // replaced while the list loaded.
        waitFor(() -> indexOf(picker, nickname) >= 0);
        row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, nickname)).performClick();
        // The bottom bar showing and the label reading "Done (1)" confirm that exactly one user is
        // selected before confirming.
        waitFor(() -> picker.findViewById(R.id.bottomPickedUserRl).getVisibility() == View.VISIBLE);
        assertEquals("Done (1)", ((TextView) picker.findViewById(R.id.confirmOperation)).getText().toString());
        picker.findViewById(R.id.confirmOperation).performClick();
    }

    /**
     * This is a linear scan of the adapter's data for the first exact nickname match. The -1 it
     * returns when the name is absent is what the waiting conditions test against.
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

    /**
     * The group's settings with the managers' entries: the member grid is built with the role known before the members'
     * own answer, so the test waits for the signed-in master's role and then has the page reload its members, as it
     * does when a member picker returns (ClearChatAction).
     */
    private GroupChatInfoActivity openSettings() throws InterruptedException {
        // The role extra says "normal" even for the master; the page learns the real role from the
        // backend, which is why the wait below checks the presenter's role.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class)
                .putExtra("group_id", "g1").putExtra("group_role", "normal");
        GroupChatInfoActivity page = Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup().get();
        // Three matches the signed-in user plus u2 and u3 from startBackend; the wildcard prefix
        // matches every user stored for g1 under this account.
        waitFor(() -> "master".equals(page.presenter.getGroupRole())
                && MsgDbManager.getInstance().getUsers("%g1@" + store.meId).size() == 3);
        // Rebuilding the members after the role is known is what makes the remove entry (type 2)
        // appear, and the wait for it marks the page as ready.
        page.presenter.dispatchAction(new ClearChatAction());
        waitFor(() -> hasOperation(groupGrid(page), 2));
        return page;
    }

    /**
     * The ids are read from the backend's group JSON rather than from the screen, so the
     * assertions check what the server kept.
     */
    private List<String> memberIds() {
        List<String> ids = new java.util.ArrayList<>();
        for (JsonElement member : store.imGroups.get("g1").getAsJsonArray("members")) {
            ids.add(member.getAsJsonObject().get("user_id").getAsString());
        }
        return ids;
    }

    /**
     * Returns null when userId is not a member, which lets a caller tell a removal apart from a
     * role change.
     */
    private String role(String userId) {
        for (JsonElement member : store.imGroups.get("g1").getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return member.getAsJsonObject().get("role").getAsString();
            }
        }
        return null;
    }

    @Test
    public void invitedMutualFollowJoinsTheGroup() throws Exception {
        GroupChatInfoActivity settings = openSettings();
        // Type 1 is the add entry. The assertion checks that it opens the join picker and nothing
        // else.
        Intent opened = tapOperation(settings, groupGrid(settings), 1);
        assertEquals(GroupChatJoinUserActivity.class.getName(), opened.getComponent().getClassName());
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatJoinUserActivity.class, opened).setup().get();

        pickAndConfirm(picker, "Pia");
        // The picker finishes only after the join answer, so once it is finishing the result code
        // and the new member u4 can be checked.
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(memberIds().contains("u4"));
    }

    /** A name typed in the invite picker and cleared before its answer: the picker lists the mutual follows again. */
    @Test
    public void aNameClearedBeforeItsAnswerListsTheFollowsAgain() throws Exception {
        // A second mutual follow, so that a narrowed search (Pia alone) can be told apart from the
        // full list (Pia and Pim).
        addUser("u5", "Pim", "both");
        GroupChatInfoActivity settings = openSettings();
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatJoinUserActivity.class,
                tapOperation(settings, groupGrid(settings), 1)).setup().get();
        waitFor(() -> indexOf(picker, "Pia") >= 0 && indexOf(picker, "Pim") >= 0);
        // The text is set and cleared within the same action, so the clear happens before the
        // search's answer arrives. Idling the main looper then runs the handed-on answer before
        // both names are checked.
        Backend.actAndWaitForItsTasks(1, () -> { // the search for "Pia" answered and its answer handed on
            ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("Pia");
            ((TextView) picker.findViewById(R.id.userSearchEditTextView)).setText("");
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(indexOf(picker, "Pia") >= 0 && indexOf(picker, "Pim") >= 0);
    }

    /** With invites on, a plain member's settings offer the add entry too, and the member they pick joins. */
    @Test
    public void aPlainMembersInviteJoinsTheGroup() throws Exception {
        // g1 is built again with u2 listed first, so the signed-in user is not the first member
        // and does not get the managers' role, and openSettings is not used.
        ImGroupEndpoints.newGroup(store, "g1", "Hikers", "u2", store.meId, "u3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class)
                .putExtra("group_id", "g1").putExtra("group_role", "normal");
        GroupChatInfoActivity settings = Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup().get();
        // Four grid items are the three members plus the add entry; the wait for type 1 confirms
        // the invite entry is offered to a plain member.
        waitFor(() -> groupGrid(settings).size() == 4 && hasOperation(groupGrid(settings), 1));
        Intent opened = tapOperation(settings, groupGrid(settings), 1);
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatJoinUserActivity.class, opened).setup().get();

        pickAndConfirm(picker, "Pia");
        waitFor(picker::isFinishing);
        assertTrue(memberIds().contains("u4"));
    }

    @Test
    public void removedMemberLeavesTheGroup() throws Exception {
        GroupChatInfoActivity settings = openSettings();
        Intent opened = tapOperation(settings, groupGrid(settings), 2);
        // The remove picker is assignable to GroupChatJoinUserActivity, so the same pickAndConfirm
        // and indexOf helpers serve it.
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatRemoveUserActivity.class, opened).setup().get();

        pickAndConfirm(picker, "Omar");
        // Removal asks for confirmation in a dialog; the member leaves only after its positive
        // button, and u2, who was not picked, must remain.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(picker::isFinishing);
        assertFalse(memberIds().contains("u3"));
        assertTrue(memberIds().contains("u2"));
    }

    /** The remove picker marks a member who follows each other with the signed-in user (the mutual badge), as the server lists them. */
    @Test
    public void theRemovePickerMarksAMutualFollow() throws Exception {
        // This changes Omar's stored entry after setup, so Omar is the only listed member with
        // fstatus "both". That gives one row with the badge (Omar) and one without (Lena).
        store.user("u3").addProperty("fstatus", "both");
        GroupChatInfoActivity settings = openSettings();
        Intent opened = tapOperation(settings, groupGrid(settings), 2);
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatRemoveUserActivity.class, opened).setup().get();
        waitFor(() -> indexOf(picker, "Omar") >= 0 && indexOf(picker, "Lena") >= 0);
        assertEquals(View.VISIBLE, row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, "Omar")).findViewById(R.id.mutualStatusView).getVisibility());
        assertEquals(View.GONE, row(picker.findViewById(R.id.userRecyclerView), indexOf(picker, "Lena")).findViewById(R.id.mutualStatusView).getVisibility());
    }

    /** An admin's remove entry on the member list (the settings' "more members") keeps the master and admins unpicked, as the settings' one does. */
    @Test
    public void adminRemovingFromTheMemberListCannotPickManagers() throws Exception {
        // Member 0 (the signed-in user, per startBackend) becomes admin and member 1 (u2, Lena)
        // becomes master. The admin's picker must therefore show Lena as fixed.
        store.imGroups.get("g1").getAsJsonArray("members").get(0).getAsJsonObject().addProperty("role", "admin");
        store.imGroups.get("g1").getAsJsonArray("members").get(1).getAsJsonObject().addProperty("role", "master");
        // The member list is opened through the router link with the extras its page reads: role
        // admin and a count of 3 matching the three members.
        Intent link = com.lorvodex.android.xhscomm.router.Routers.build("xhsdiscover://message/groupchat_member").withString("group_id", "g1")
                .withString("group_role", "admin").withString("group_name", "Hikers").withInt("group_user_num", 3)
                .withInt("group_user_num_limit", 500).getIntent(RuntimeEnvironment.getApplication());
        GroupChatMemberActivity members = Robolectric.buildActivity(GroupChatMemberActivity.class, link).setup().get();
        // the picker reads the members that the list's load keeps on the device
        waitFor(() -> hasOperation(members.adapter.getMData(), 2)
                && MsgDbManager.getInstance().getUsers("%g1@" + store.meId).size() == 3);
        // tapOperation works on any activity with a group_chat_user_rv, here with the member
        // list's adapter data in place of the settings grid.
        Intent opened = tapOperation(members, members.adapter.getMData(), 2);
        GroupChatJoinUserActivity picker = Robolectric.buildActivity(GroupChatRemoveUserActivity.class, opened).setup().get();
        waitFor(() -> indexOf(picker, "Lena") >= 0);
        // isFixed marks a row that cannot be picked; Lena is the master, so her row must carry it.
        assertTrue(picker.getUserAdapter().getMData().get(indexOf(picker, "Lena")).isFixed());
    }

    @Test
    public void adminsAreAddedAndRemovedFromTheAdminsPage() throws Exception {
        GroupChatInfoActivity settings = openSettings();
        // The admin row opens the admins page for a result; its intent is kept so the page can be
        // built a second time later.
        settings.findViewById(R.id.group_chat_admin_rl).performClick();
        Intent adminsLink = shadowOf(settings).getNextStartedActivityForResult().intent;
        GroupChatAdminInfoActivity admins = Robolectric.buildActivity(GroupChatAdminInfoActivity.class, adminsLink).setup().get();
        // A new group has no admins, so only the add entry (type 1) is waited for at this point.
        waitFor(() -> hasOperation(admins.userAdapter.getMData(), 1));

        Intent addLink = tapOperation(admins, admins.userAdapter.getMData(), 1);
        GroupChatJoinUserActivity adding = Robolectric.buildActivity(GroupChatAddAdminActivity.class, addLink).setup().get();
        pickAndConfirm(adding, "Lena");
        waitFor(adding::isFinishing);
        assertEquals("admin", role("u2"));

        // A fresh admins page is built from the same intent so that it loads the new admin. The
        // wait for one managed user stored on the device ensures that Lena's promotion is present
        // before the remove entry is used.
        GroupChatAdminInfoActivity again = Robolectric.buildActivity(GroupChatAdminInfoActivity.class, adminsLink).setup().get();
        waitFor(() -> hasOperation(again.userAdapter.getMData(), 2)
                && MsgDbManager.getInstance().getManagedUsers("%g1@" + store.meId).size() == 1);
        Intent removeLink = tapOperation(again, again.userAdapter.getMData(), 2);
        GroupChatJoinUserActivity removing = Robolectric.buildActivity(GroupChatRemoveAdminActivity.class, removeLink).setup().get();
        pickAndConfirm(removing, "Lena");
        waitFor(removing::isFinishing);
        // Removing the admin role turns u2 back into "normal" rather than taking u2 out of the
        // group.
        assertEquals("normal", role("u2"));
    }

    @Test
    public void managerPublishesTheAnnouncementFromTheSettings() throws Exception {
        // The signed-in user is master here (via openSettings), so the editor opens in edit mode.
        GroupChatInfoActivity settings = openSettings();
        settings.findViewById(R.id.group_chat_announcement_layout).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(EditGroupAnnouncementActivity.class.getName(), opened.getComponent().getClassName());
        EditGroupAnnouncementActivity editor = Robolectric.buildActivity(EditGroupAnnouncementActivity.class, opened).setup().get();
        // Runs work the editor posted during setup before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.EditText content = editor.findViewById(R.id.announcement_edit_content);
        // The edit status view being visible is what tells a manager's editor apart from the
        // read-only one in the next test.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.announcement_edit_status).getVisibility());
        content.setText("Meet at eight");
        editor.findViewById(R.id.announcement_release).performClick();
        // the answer is handled on the main thread (result set, finish posted 1 s later) after the stand-in keeps it
        waitFor(() -> shadowOf(editor).getResultCode() == Activity.RESULT_OK);
        assertEquals("Meet at eight", store.imGroups.get("g1").get("group_announcement").getAsString());
        // Two seconds of looper time covers the finish the editor posts one second after the
        // answer; without it, isFinishing would not turn true.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The result intent carries the new announcement text back to the settings page.
        assertEquals("Meet at eight", shadowOf(editor).getResultIntent().getStringExtra("group_announcement"));
    }

    /** A plain member opens the group's announcement to read it: no edit entry (publishing it is the managers'). */
    @Test
    public void aPlainMemberReadsTheAnnouncementWithoutAnEditEntry() throws Exception {
        // newGroup returns the group's JSON, so the announcement is added to the stored group
        // directly. u2 is listed first, so the signed-in user is a plain member.
        ImGroupEndpoints.newGroup(store, "g1", "Hikers", "u2", store.meId, "u3").addProperty("group_announcement", "Meet at eight");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class)
                .putExtra("group_id", "g1").putExtra("group_role", "normal");
        GroupChatInfoActivity settings = Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup().get();
        TextView shown = settings.findViewById(R.id.group_chat_announcement_content);
        // The wait checks that the settings show the stored announcement and that the role has
        // settled on "normal" before the row is clicked.
        waitFor(() -> "Meet at eight".equals(shown.getText().toString()) && "normal".equals(settings.presenter.getGroupRole()));
        settings.findViewById(R.id.group_chat_announcement_layout).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivityForResult().intent;
        EditGroupAnnouncementActivity viewer = Robolectric.buildActivity(EditGroupAnnouncementActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A plain member gets the view status and no edit section at all.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.announcement_view_status).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.announcement_edit).getVisibility());
    }

    /**
     * The grid's items are read from the adapter's data, so waits and lookups see the
     * OperateUserItem entries next to the members.
     */
    private static List<Object> groupGrid(GroupChatInfoActivity settings) {
        RecyclerView grid = settings.findViewById(R.id.group_chat_user_rv);
        return ((com.lorvodex.im.ui.adapter.GroupChatUsersRecyclerViewAdapter) grid.getAdapter()).getMData();
    }

    /**
     * Reports whether any item is an operation entry of the given type (1 add, 2 remove); used as
     * the readiness condition before tapping.
     */
    private static boolean hasOperation(List<Object> items, int type) {
        for (Object item : items) {
            if (item instanceof OperateUserItem && ((OperateUserItem) item).getOperateType() == type) {
                return true;
            }
        }
        return false;
    }
}
