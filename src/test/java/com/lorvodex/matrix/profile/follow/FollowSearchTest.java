/*
 * Drives the follow search under Robolectric. Users are seeded into the Backend rule's store, and
 * the picker or the search screen is built from an intent. Keystrokes go in through the search
 * field's EditText. Answers arrive asynchronously, so checks wait with waitFor or
 * Backend.actAndWaitForItsTasks instead of asserting at once. The last three tests change the
 * keyword, clear it or reach the list's end while an earlier answer is pending, and expect only
 * the latest keyword's matches.
 */
package com.lorvodex.matrix.profile.follow;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.view.ClearableEditText;
import com.lorvodex.matrix.v2.fenriren.AtMyFollowActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.bean.UserInfo2;

/**
 * The follow search of the "@ my follows" picker (xhsdiscover://choose_list): its search field opens the search
 * screen for a result; a typed keyword lists the followed users whose names hold it (from the backend stand-in), and
 * a tapped one goes back through the picker to its caller as "refer-id"/"refer-name".
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FollowSearchTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * Seeds one user as JSON, keyed by its id, so a repeated id replaces the earlier entry;
     * fstatus is the follow relation that decides whether a matching name is listed.
     */
    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    @Test
    public void aKeywordListsMatchingFollowsAndTheTappedOneIsPicked() throws Exception {
        // With keyword "am", Amber and Pam are expected. Amos holds "Am" too, matched regardless
        // of case as Amber is, but its fstatus "fans" should keep it out. Bo lacks the letters.
        addUser("u1", "Amber", "follows");
        addUser("u2", "Bo", "both");
        addUser("u3", "Pam", "both");
        addUser("u4", "Amos", "fans");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent link = Routers.build("xhsdiscover://choose_list").getIntent(caller);
        AtMyFollowActivity picker = Robolectric.buildActivity(AtMyFollowActivity.class, link).setup().get();
        ((ClearableEditText) picker.findViewById(R.id.at_follow_search)).getEditText().performClick();
        // Runs what the click posted to the main looper, so the search screen's start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(FollowSearchActivity.class.getName(), opened.intent.getComponent().getClassName());
        FollowSearchActivity search = Robolectric.buildActivity(FollowSearchActivity.class, opened.intent).setup().get();

        search.searchInput.getEditText().setText("am");
        ListView list = search.listView;
        // The search answers asynchronously, so the test polls until both matches are in before
        // reading rows.
        waitFor(() -> search.adapter.getCount() == 2);
        assertEquals("Amber", ((UserInfo2) search.adapter.getItem(0)).getNickname());
        assertEquals("Pam", ((UserInfo2) search.adapter.getItem(1)).getNickname());
        // A fresh row for position 1 (Pam) is made and clicked; its click sets the search screen's
        // result.
        search.adapter.getView(1, null, list).performClick();

        ShadowActivity searchShadow = shadowOf(search);
        assertEquals("u3", searchShadow.getResultIntent().getStringExtra("refer-id"));
        // Returns the search result to the picker with the same request intent, so the picker
        // passes u3 and Pam on as its own result.
        shadowOf(picker).receiveResult(opened.intent, searchShadow.getResultCode(), searchShadow.getResultIntent());
        assertEquals("u3", shadowOf(picker).getResultIntent().getStringExtra("refer-id"));
        assertEquals("Pam", shadowOf(picker).getResultIntent().getStringExtra("refer-name"));
    }

    @Test
    public void aNameTypedOnBeforeTheFirstAnswerListsOnlyItsMatches() throws Exception {
        // Both names match "M" but only Marek matches "Ma", so a late answer for "M" left on
        // screen would show two rows.
        addUser("u1", "Marek", "both");
        addUser("u2", "Mila", "follows");
        FollowSearchActivity search = Robolectric.buildActivity(FollowSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowSearchActivity.class)).setup().get();
        // "Ma" typed before the answer for "M" came: the list shows the answer for "Ma" alone
        search.searchInput.getEditText().setText("M");
        search.searchInput.getEditText().setText("Ma");
        waitFor(() -> search.adapter.getCount() == 1 && "Marek".equals(((UserInfo2) search.adapter.getItem(0)).getNickname()));
    }

    @Test
    public void aNameClearedBeforeItsAnswerListsNothing() throws Exception {
        addUser("u1", "Marek", "both");
        FollowSearchActivity search = Robolectric.buildActivity(FollowSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowSearchActivity.class)).setup().get();
        Backend.actAndWaitForItsTasks(0, () -> { // the search for "Ma" answered and its answer handed on
            search.searchInput.getEditText().setText("Ma");
            search.searchInput.getEditText().setText("");
        });
        // Marek matches "Ma", so any row here means the answer for the cleared keyword reached the
        // list.
        assertEquals(0, search.adapter.getCount());
    }

    @Test
    public void theListsEndReachedBeforeANewNamesAnswerListsOnlyItsMatches() throws Exception {
        addUser("u1", "Marek", "both");
        addUser("u2", "Mila", "follows");
        FollowSearchActivity search = Robolectric.buildActivity(FollowSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowSearchActivity.class)).setup().get();
        search.searchInput.getEditText().setText("Ma");
        // Marek fits "Ma" and Mila fits "Mi"; this wait makes sure the "Ma" page is shown before
        // the keyword changes.
        waitFor(() -> search.adapter.getCount() == 1);
        Backend.actAndWaitForItsTasks(0, () -> { // "Mi" typed, and the list's end seen before its answer came
            search.searchInput.getEditText().setText("Mi");
            // Fires the list-end listener directly, as a scroll to the bottom would, while "Mi" is
            // still unanswered.
            search.listView.lastItemVisibleListener.onLastItemVisible();
        });
        // One row, Mila: another "Ma" page appended, or the old rows kept, would raise the count
        // or show Marek.
        assertEquals(1, search.adapter.getCount());
        assertEquals("Mila", ((UserInfo2) search.adapter.getItem(0)).getNickname());
    }
}
