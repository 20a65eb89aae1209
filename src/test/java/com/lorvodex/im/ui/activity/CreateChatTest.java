/*
 * Drives the start-a-chat screen, CreateChatActivity, under Robolectric against the Backend rule's
 * Store. The before-each step seeds two users, and each test builds the screen, waits through
 * firstName until the first row shows an expected nickname, and then types, scrolls, taps or
 * recreates. Because answers arrive on other tasks, every check polls with waitFor rather than
 * asserting at once. The search tests check that only the newest typed text's answer shapes the
 * list, even while an answer for earlier text or for a next page is still on its way.
 */
package com.lorvodex.im.ui.activity;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.im.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Start a chat from the message tab's "+": the signed-in user's mutual follows on the backend stand-in are listed, a
 * typed name lists the followed users that match, and the picked one's chat opens (rn/pm/chat/<id> through Routers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateChatTest {
    /**
     * The rule signs a user in and exposes the Store whose users map each test fills before it
     * builds a screen, so the screen's first load already sees them.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    /**
     * Runs before each test. Lena is a mutual follow ("both") and Marek only "follows", so the
     * tests expect Lena first in the unfiltered list and Marek as the match for "Mar" and "Ma".
     */
    @Before
    public void startBackend() throws Exception {
        addUser("u5", "Lena", "both");
        addUser("u6", "Marek", "follows");
    }

    /**
     * Puts the user JSON under its id, so a second call with the same id replaces the earlier
     * entry; the three properties are the ones the screens are expected to read.
     */
    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    /** The name in the list's first row, "" while it has none. */
    private static String firstName(RecyclerView list) {
        // A layout pass binds the visible rows first; without it
        // findViewHolderForAdapterPosition(0) can return null even when the adapter already holds
        // items.
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        View name = row == null ? null : row.itemView.findViewById(R.id.userNameView);
        // A missing row or name view gives "" instead of throwing, so the waitFor conditions keep
        // polling until the row is bound.
        return name == null ? "" : ((TextView) name).getText().toString();
    }

    @Test
    public void picksAFollowedUserAndOpensTheChat() throws Exception {
        ActivityController<IndexActivity> home = Robolectric.buildActivity(IndexActivity.class).setup();
        // Switches the home screen to the message tab, the tab that holds the "+" button with id
        // creatMsg.
        tapTab(home.get(), R.string.index_tab_message);
        home.get().findViewById(R.id.creatMsg).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // CreateChatActivity from this intent itself.
        Intent plus = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CreateChatActivity.class.getName(), plus.getComponent().getClassName());

        CreateChatActivity page = Robolectric.buildActivity(CreateChatActivity.class, plus).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        // Lena in the first row shows the unfiltered follows have loaded before any text is typed.
        waitFor(() -> firstName(list).equals("Lena"));
        ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("Mar");
        waitFor(() -> firstName(list).equals("Marek"));

        // Tapping the first row, Marek after the "Mar" filter, must start ChatActivity with his id
        // and nickname as extras and finish the picker.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u6", chat.getStringExtra("userId"));
        assertEquals("Marek", chat.getStringExtra("nickname"));
        assertTrue(page.isFinishing());
        // Takes the home screen through the rest of its lifecycle so it does not outlive the test.
        home.pause().stop().destroy();
    }

    @Test
    public void aNameTypedOnBeforeTheFirstAnswerListsOnlyItsMatches() throws Exception {
        // Mila gives "M" a second match, so the answer for "M" would list two users; a list of
        // exactly one therefore shows that only the answer for "Ma" reached it.
        addUser("u7", "Mila", "follows");
        CreateChatActivity page = Robolectric.buildActivity(CreateChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateChatActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> firstName(list).equals("Lena"));
        // "Ma" typed before the answer for "M" came: the list shows the answer for "Ma" alone
        ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("M");
        ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("Ma");
        waitFor(() -> firstName(list).equals("Marek") && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aNameClearedBeforeItsAnswerListsTheFollowsAgain() throws Exception {
        CreateChatActivity page = Robolectric.buildActivity(CreateChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateChatActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> firstName(list).equals("Lena"));
        // Types "M" and clears it in one action; afterwards the list must again start with Lena,
        // so a late answer for "M" must not replace the unfiltered follows.
        Backend.actAndWaitForItsTasks(0, () -> { // the search for "M" answered and its answer handed on
            ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("M");
            ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("");
        });
        waitFor(() -> firstName(list).equals("Lena"));
    }

    /** "Ma" typed while the next page for "M" was asked (the list scrolled to its end): the list shows "Ma"'s matches alone. */
    @Test
    public void aNameTypedOnBeforeTheNextPageAnswerListsOnlyItsMatches() throws Exception {
        // Adds Mo10 through Mo30, 21 users, so "M" matches 22 in all with Marek: more than the 20
        // rows the next wait expects as the first page.
        for (int i = 10; i <= 30; i++) {
            addUser("u" + i, "Mo" + i, "follows");
        }
        CreateChatActivity page = Robolectric.buildActivity(CreateChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateChatActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.followUserRecyclerView);
        waitFor(() -> firstName(list).equals("Lena"));
        ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("M");
        // Twenty rows with Marek first means the first page for "M" has landed, Marek plus Mo10 to
        // Mo28, leaving Mo29 and Mo30 for the next page.
        waitFor(() -> firstName(list).equals("Marek") && list.getAdapter().getItemCount() == 20);
        Backend.actAndWaitForItsTasks(2, () -> { // both answers handed on
            // Measuring at 1080 by 400 fits only a few rows, so scrolling by 100000 reaches the
            // list's end and, as the test's comment says, asks for the next page while "Ma" is
            // typed.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400); // a short screen: the list scrolls to its end
            list.scrollBy(0, 100_000);
            ((EditText) page.findViewById(R.id.userSearchEditTextView)).setText("Ma");
        });
        // Runs everything already posted to the main looper so that any late page would be applied
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Marek", firstName(list));
        assertEquals(1, list.getAdapter().getItemCount()); // not with the next page of "M" (Mo29, Mo30)
    }

    /** The screen made again (turned) loads its follows again from the first: they all list, not only those after the last shown. */
    @Test
    public void theFollowsLoadedAgainAfterATurnStartFromTheFirst() throws Exception {
        // Kept as a controller, not a bare activity, so the test can recreate the screen as a
        // rotation would.
        ActivityController<CreateChatActivity> screen = Robolectric.buildActivity(CreateChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateChatActivity.class)).setup();
        waitFor(() -> firstName(screen.get().findViewById(R.id.followUserRecyclerView)).equals("Lena"));
        // Omar is added only after the first load, so he can appear only if the recreated screen
        // loads its follows again.
        addUser("u9", "Omar", "both");
        screen.recreate();
        RecyclerView list = screen.get().findViewById(R.id.followUserRecyclerView);
        // Scans every bound row for Omar rather than only the first, since his position in the
        // list is not fixed by the test.
        waitFor(() -> {
            layOut(list);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                View name = row == null ? null : row.itemView.findViewById(R.id.userNameView);
                if (name != null && ((TextView) name).getText().toString().equals("Omar")) {
                    return true;
                }
            }
            return false;
        });
        // Lena still first shows the reload began at the start of the follows, not just after the
        // last row shown before the turn.
        assertEquals("Lena", firstName(list));
    }
}
