/*
 * Tests the group settings, rename, member and admin screens under Robolectric. The before-each
 * step seeds users and group g1, "Hikers", through ImGroupEndpoints.newGroup, and openSettings
 * builds GroupChatInfoActivity for g1 with the group_role extra "normal". Each test waits until
 * the screen's name, role or member grid matches the Store, acts through a view, then polls the
 * Store's imGroups JSON for the change. The role the presenter reports follows the group data, not
 * the extra: "master" when the signed-in user is passed first to newGroup. Two tests hold the
 * MsgDbManager class lock to show that a mute's row write waits for it.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.GroupChatUsersRecyclerViewAdapter;
import com.lorvodex.stubs.backend.ImGroupEndpoints;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import lib.shared.im.cache.IMMsgCacheCenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM group screens against the backend stand-in: the group settings (opened as the chat's settings action
 * would, with the group's id) show the group and its members and keep a mute; renaming the group from its
 * name row keeps the new name, which the settings show next time; the member list (the settings' "more members")
 * lists the group's members from the stand-in; the admins row opens the group's admins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupChatScreensTest {
    /**
     * Signs a user in and exposes the Store whose imGroups map the screens read and change.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * Runs before each test, so every test starts from a fresh g1 with three members that the
     * tests can change before opening a screen.
     */
    @Before
    public void startBackend() throws Exception {
        addUser("u2", "Lena");
        addUser("u3", "Omar");
        // The signed-in user is passed first, and with that order the settings report the role
        // "master".
        ImGroupEndpoints.newGroup(store, "g1", "Hikers", store.meId, "u2", "u3");
    }

    /**
     * These users get no fstatus, unlike the picker tests' users: only their ids and nicknames are
     * needed here.
     */
    private void addUser(String id, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        store.users.put(id, user);
    }

    /**
     * The "normal" role extra is only where the screen starts; the tests expect it to be replaced
     * by the role loaded for g1.
     */
    private static ActivityController<GroupChatInfoActivity> openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class)
                .putExtra("group_id", "g1").putExtra("group_role", "normal");
        return Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup();
    }

    /**
     * Keeps only the grid items that are User, so its count leaves out any other kinds of items in
     * the grid; three means all members, the signed-in user included.
     */
    private static List<String> memberNames(GroupChatInfoActivity page) {
        RecyclerView grid = page.findViewById(R.id.group_chat_user_rv);
        List<String> names = new ArrayList<>();
        for (Object item : ((GroupChatUsersRecyclerViewAdapter) grid.getAdapter()).getMData()) {
            if (item instanceof User) {
                names.add(((User) item).getNickname());
            }
        }
        return names;
    }

    @Test
    public void settingsShowTheGroupAndKeepAMute() throws Exception {
        GroupChatInfoActivity page = openSettings().get();
        TextView name = page.findViewById(R.id.group_chat_name_content);
        // Waits for both the name and all three members, so the screen has finished loading before
        // the mute switch is tapped.
        waitFor(() -> "Hikers".equals(name.getText().toString()) && memberNames(page).size() == 3);
        assertTrue(memberNames(page).containsAll(java.util.Arrays.asList("Lena", "Omar")));
        assertEquals("master", page.presenter.getGroupRole());

        Switch mute = page.findViewById(R.id.group_chat_mute_sw);
        mute.performClick();
        // A single entry in muted_by, the signed-in user's id, shows the mute was sent for that
        // user and no one else.
        waitFor(() -> store.imGroups.get("g1").getAsJsonArray("muted_by").size() == 1);
        assertEquals(store.meId, store.imGroups.get("g1").getAsJsonArray("muted_by").get(0).getAsString());
    }

    /** The master's silence switch silences the group on the stand-in, and a second tap lets everyone write again. */
    @Test
    public void silenceSwitchSilencesTheGroupAndBack() throws Exception {
        GroupChatInfoActivity page = openSettings().get();
        TextView name = page.findViewById(R.id.group_chat_name_content);
        // Waits for the role "master" and the name before tapping, so the first tap is made on a
        // loaded master's screen.
        waitFor(() -> "master".equals(page.presenter.getGroupRole()) && "Hikers".equals(name.getText().toString()));
        Switch silence = page.findViewById(R.id.group_chat_silence_sw);
        silence.performClick();
        // After the first tap the test expects banned_type 1 in the Store and the switch selected;
        // after the second, 0 and not selected.
        waitFor(() -> store.imGroups.get("g1").get("banned_type").getAsInt() == 1 && silence.isSelected());
        // Advances the main looper by a second so that main-thread work delayed by the first tap
        // runs before the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        silence.performClick();
        waitFor(() -> store.imGroups.get("g1").get("banned_type").getAsInt() == 0 && !silence.isSelected());
    }

    /** A plain member of a fans group is not offered the managers' silence switch (the stand-in refuses it to them). */
    @Test
    public void aPlainMemberOfAFansGroupIsNotOfferedSilence() throws Exception {
        // Builds g1 again with u2 first and the signed-in user second, replacing the group from
        // the before-each step, and sets group_type to "1" on the returned JSON before the screen
        // opens.
        ImGroupEndpoints.newGroup(store, "g1", "Hikers", "u2", store.meId, "u3").addProperty("group_type", "1");
        GroupChatInfoActivity page = openSettings().get();
        TextView name = page.findViewById(R.id.group_chat_name_content);
        waitFor(() -> "Hikers".equals(name.getText().toString()) && memberNames(page).size() == 3);
        assertEquals("normal", page.presenter.getGroupRole());
        // For this plain member the whole silence row is gone from the screen, not just switched
        // off.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.group_chat_silence).getVisibility());
    }

    @Test
    public void memberListShowsTheGroupsMembers() throws Exception {
        // Opened by its route with the count 3 as an extra; the title check compares against the
        // string resource formatted with that same count.
        Intent link = Routers.build("xhsdiscover://message/groupchat_member").withString("group_id", "g1")
                .withString("group_role", "master").withString("group_name", "Hikers").withInt("group_user_num", 3)
                .getIntent(RuntimeEnvironment.getApplication());
        GroupChatMemberActivity page = Robolectric.buildActivity(GroupChatMemberActivity.class, link).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals(page.getString(R.string.im_group_chat_member, 3)));
        List<String> names = new ArrayList<>();
        for (Object item : page.adapter.getMData()) {
            if (item instanceof User) {
                names.add(((User) item).getNickname());
            }
        }
        assertTrue(names.containsAll(java.util.Arrays.asList("Lena", "Omar")));
    }

    @Test
    public void adminsRowOpensTheGroupsAdmins() throws Exception {
        // Makes the second member, u2 (Lena), an admin before the screen loads, so exactly one
        // admin is expected.
        store.imGroups.get("g1").getAsJsonArray("members").get(1).getAsJsonObject().addProperty("role", "admin");
        GroupChatInfoActivity page = openSettings().get();
        waitFor(() -> "master".equals(page.presenter.getGroupRole()) && memberNames(page).size() == 3);

        page.findViewById(R.id.group_chat_admin_rl).performClick();
        // The admins row starts its screen for a result; the recorded intent is used to build that
        // screen.
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        GroupChatAdminInfoActivity adminPage = Robolectric.buildActivity(GroupChatAdminInfoActivity.class, opened).setup().get();
        TextView count = adminPage.findViewById(R.id.group_chat_admin_title);
        // The title, formatted with the count 1, confirms the admins have loaded before the names
        // are read.
        waitFor(() -> count.getText().toString().equals(adminPage.getString(R.string.im_group_chat_manage_admin_count, 1)));
        List<String> names = new ArrayList<>();
        for (Object item : adminPage.userAdapter.getMData()) {
            if (item instanceof User) {
                names.add(((User) item).getNickname());
            }
        }
        assertEquals(java.util.Collections.singletonList("Lena"), names);
    }

    @Test
    public void renamingTheGroupIsKeptAndShown() throws Exception {
        GroupChatInfoActivity page = openSettings().get();
        TextView name = page.findViewById(R.id.group_chat_name_content);
        waitFor(() -> "Hikers".equals(name.getText().toString()) && "master".equals(page.presenter.getGroupRole()));

        // The name row starts the rename screen for a result, so the test can check its result
        // code after Done.
        page.findViewById(R.id.group_chat_name_rl).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(GroupChatNameActivity.class.getName(), opened.intent.getComponent().getClassName());
        GroupChatNameActivity rename = Robolectric.buildActivity(GroupChatNameActivity.class, opened.intent).setup().get();
        assertEquals("Done", ((TextView) rename.findViewById(R.id.btn_done)).getText().toString());
        EditText input = rename.findViewById(R.id.group_chat_name_title_input);
        // The input starts out filled with the current name, Hikers.
        assertEquals("Hikers", input.getText().toString());
        input.setText("Trail crew");
        rename.findViewById(R.id.btn_done).performClick();
        // Done finishes the screen only once the rename has gone through, so the test waits for
        // finishing before reading the result and the Store.
        waitFor(rename::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rename).getResultCode());
        assertEquals("Trail crew", store.imGroups.get("g1").get("group_name").getAsString());

        // A fresh settings screen must load the new name, which shows the rename was kept and not
        // only shown on the old screen.
        GroupChatInfoActivity again = openSettings().get();
        TextView shown = again.findViewById(R.id.group_chat_name_content);
        waitFor(() -> "Trail crew".equals(shown.getText().toString()));
    }

    /** The group's mute is written to its row under the IM store's lock, as insertMessage and the group syncs write theirs,
     * not while they read and rewrite the row (an arriving message's row write set the mute back, or the mute's the message). */
    @Test
    public void groupMuteWaitsForTheImStoresLock() throws Exception {
        // Inserts a group message first so that g1 has a local group chat row for the mute to
        // rewrite.
        Message arrived = new Message();
        arrived.setUuid("gm1");
        arrived.setStoreId(2);
        arrived.setSenderId("u2");
        arrived.setGroupChat(true);
        arrived.setGroupId("g1");
        arrived.setLocalGroupChatId("g1@" + store.meId);
        arrived.setContent("{\"content\":\"hi\",\"contentType\":1}");
        MsgDbManager.getInstance().insertMessage(arrived);
        // Holds the same class lock the IM store's writes take; the mute request can reach the
        // Store, but its local row write must wait until this block ends.
        synchronized (MsgDbManager.class) {
            IMMsgCacheCenter.muteGroup("g1", true).subscribe();
            // muted_by changing shows the request has been answered; the 300 ms sleep gives a
            // local write that ignored the lock time to happen.
            waitFor(() -> store.imGroups.get("g1").getAsJsonArray("muted_by").size() == 1);
            Thread.sleep(300);
            assertFalse(MsgDbManager.getInstance().getGroupChat("g1@" + store.meId).isMute());
        }
        // Once the lock is released, the waiting write goes through and the row reads as muted.
        waitFor(() -> MsgDbManager.getInstance().getGroupChat("g1@" + store.meId).isMute());
    }
}
