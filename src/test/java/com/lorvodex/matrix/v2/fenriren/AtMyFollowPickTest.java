/*
 * Drives the @-mention picker under Robolectric, using users put into the Backend rule's store.
 * The first test opens the comment page, taps its @ button, builds the picker from the intent
 * started for a result, taps the first row, and hands the picker's result back to the comment page
 * to check the mention text. The second test picks twice through pickAt, gives a user new images
 * in between, then counts the rows a fresh picker lists. Both tests expect two of startBackend's
 * three users to be listed.
 */
package com.lorvodex.matrix.v2.fenriren;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The "@ my follows" picker: the comment page's @ button opens it (xhsdiscover://choose_list), it lists the users the
 * signed-in user follows from the backend stand-in, and a tapped user comes back to the comment as an @mention.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AtMyFollowPickTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    /**
     * Field initializers run in declaration order, so backend already exists when its store is
     * read here.
     */
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        // The tests wait for exactly two rows at first, so of these three only u1 and u2 are
        // expected in the list, not u3 with "fans".
        addUser("u1", "Amber", "follows");
        addUser("u2", "Bo", "both");
        addUser("u3", "Cy", "fans");
    }

    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    @Test
    public void pickingAFollowedUserMentionsThemInTheComment() throws Exception {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        R10CommentActivity.Companion.start(notePage, "n1", 3L, null, null, "", -1, false, null);
        R10CommentActivity page = Robolectric.buildActivity(R10CommentActivity.class,
                shadowOf(notePage).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.ic_commentToAt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        // The picker must be started for a result, so its result can be fed back to this page
        // below.
        assertEquals(1003, opened.requestCode);
        AtMyFollowActivity picker = Robolectric.buildActivity(AtMyFollowActivity.class, opened.intent).setup().get();

        RecyclerView list = picker.findViewById(R.id.at_my_follow_RecyclerView);
        // A row's view holder has to exist before it can be clicked, so the wait also covers
        // binding and layout, not just the item count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker sets its result before finishing, so once it is finishing the result intent
        // can be read.
        waitFor(picker::isFinishing);

        ShadowActivity pickerShadow = shadowOf(picker);
        assertEquals("u1", pickerShadow.getResultIntent().getStringExtra("refer-id"));
        // receiveResult delivers the result to the comment page as onActivityResult would, matched
        // to the intent that opened the picker.
        shadowOf(page).receiveResult(opened.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        assertEquals("@Amber ", ((EditText) page.findViewById(R.id.mContentET)).getText().toString());
    }

    /** A user picked again after their avatar changed is one recent contact, not two. */
    @Test
    public void aUserPickedAgainAfterANewAvatarIsListedOnceInTheRecentContacts() throws Exception {
        // The first pick adds a row, so the second open lists three rows instead of two.
        pickAt(0, 2);
        store.users.get("u1").addProperty("images", "https://img.example/amber2.jpg");
        pickAt(1, 3);
        RecyclerView list = openPicker();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Still three rows after the second pick means it added no new recent-contact row.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private RecyclerView openPicker() {
        // The router builds the picker's intent from the same scheme URL the comment page opens,
        // without needing a comment page.
        AtMyFollowActivity picker = Robolectric.buildActivity(AtMyFollowActivity.class, Routers.build("xhsdiscover://choose_list")
                .getIntent(RuntimeEnvironment.getApplication())).setup().get();
        return picker.findViewById(R.id.at_my_follow_RecyclerView);
    }

    /** Opens the picker and taps the row at position once it lists rows; the pick is kept as the tap runs (io at once). */
    private void pickAt(int position, int rows) throws Exception {
        RecyclerView list = openPicker();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(position) != null);
        // Schedulers.trampoline runs io work at once on the calling thread, so the pick is saved
        // before performClick returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Passing null removes the handler, so later code gets the normal io scheduler even if
            // the click throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
