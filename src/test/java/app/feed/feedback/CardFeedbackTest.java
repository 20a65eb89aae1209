/*
 * Robolectric tests that open the collection note list through its router link, long-press the
 * first note card and act on the feedback UI by its visible text. Setup seeds a followed author,
 * one note by that author and a collection owned by the signed-in user that holds the note. The
 * flag property that one test sets is cleared after each test so it cannot carry into the other.
 * Results are checked on the Backend rule's store once the asynchronous work settles.
 */
package app.feed.feedback;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.list.CollectionNoteListActivity;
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

/**
 * A note card's long-press feedback (the collection's note cards, NoteItemChildPresenter): with the
 * negative-feedback flag on, the card's feedback panel (CommonFeedBackBuilder); "not interested in this author"
 * on a followed author asks first (UnFollowAuthorDialog), and unfollow there unfollows and sends the feedback
 * to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardFeedbackTest {
    /**
     * System property the first test sets to "1" to turn negative feedback on.
     */
    private static final String NEGATIVE_FEEDBACK = "lorvodex.config.Andr_negative_feedback";
    /**
     * Signed in, so the collection seeded below can belong to store.meId.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Before
    public void startBackend() throws Exception {
        Store store = backend.store;
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        // A followed author; the first test expects this to become "none" after the unfollow.
        author.addProperty("fstatus", "follows");
        store.users.put("u7", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("title", "Harbour at dusk");
        // The note carries dislike_optional with follow_user set and a recommend track id.
        JsonObject dislikeOption = new JsonObject();
        dislikeOption.addProperty("follow_user", true);
        note.add("dislike_optional", dislikeOption);
        JsonObject recommend = new JsonObject();
        recommend.addProperty("track_id", "r1");
        note.add("recommend", recommend);
        store.notes.add(note);
        JsonObject collection = new JsonObject();
        collection.addProperty("id", "c1");
        collection.addProperty("name", "Trips");
        // Owned by the signed-in user and listing n1, so the page opened with id c1 shows this
        // note.
        collection.addProperty("user_id", store.meId);
        JsonArray ids = new JsonArray();
        ids.add("n1");
        collection.add("note_ids", ids);
        store.collections.put("c1", collection);
    }

    @After
    public void stopBackend() {
        // Cleared even when the test left it unset, which a missing property tolerates.
        System.clearProperty(NEGATIVE_FEEDBACK);
    }

    /**
     * Returns null when no view shows the text, which the waits in both tests rely on.
     */
    private static View find(View view, String text) {
        return withText(view, text, true);
    }

    @Test
    public void dislikeAuthorOfFollowedCardConfirmsUnfollow() throws Exception {
        System.setProperty(NEGATIVE_FEEDBACK, "1");
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        CollectionNoteListActivity page = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits for more than one item because the card is taken from adapter position 1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Lays the list out so the view holder at position 1 exists.
        layOut(list);

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        View root = page.getWindow().getDecorView();
        String dislikeAuthor = page.getString(R.string.matrix_feedback_dislike_author);
        // The options show up asynchronously after the long press, so the test polls for the text.
        waitFor(() -> find(root, dislikeAuthor) != null);
        View option = find(root, dislikeAuthor);
        // Climbs from the label to the row that is a direct child of the option list, and the
        // click goes to that row, not the text inside it.
        while (!(option.getParent() instanceof RecyclerView)) {
            option = (View) option.getParent();
        }
        option.performClick();
        // Runs pending main-looper work so the dialog the click posts exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(confirm::isShowing);
        // The unfollow button of the confirmation dialog.
        confirm.findViewById(R.id.cancelFollow).performClick();
        // Both the recorded dislike and the closed dialog are awaited, as they happen
        // asynchronously.
        waitFor(() -> backend.store.dislikes.size() == 1 && !confirm.isShowing());
        assertEquals("u7", backend.store.dislikes.get(0).get("target_id").getAsString());
        // The author's follow status on the store shows the unfollow took effect.
        assertEquals("none", backend.store.users.get("u7").get("fstatus").getAsString());
    }

    /** With the flag off the long press opens the feedback panel (FeedbackPanelController); a picked reason closes it. */
    @Test
    public void feedbackPanelClosesOnAPickedReason() throws Exception {
        // The flag property is left unset here.
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        CollectionNoteListActivity page = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layOut(list);

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "减少此类内容") != null);
        View reason = find(root, "减少此类内容");
        // Same climb to the clickable row as in the first test.
        while (!(reason.getParent() instanceof RecyclerView)) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        // The reason text disappearing shows the panel closed.
        waitFor(() -> find(root, "减少此类内容") == null);
    }
}
