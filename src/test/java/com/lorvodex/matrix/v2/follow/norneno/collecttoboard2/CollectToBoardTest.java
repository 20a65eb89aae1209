/*
 * Tests collecting a note into a board from the picker dialog against a Backend rule's Store. The
 * rule signs in, and two empty boards are seeded before each test. The anonymous
 * CollectToBoardDependency hands the linker a host activity and the note. attach opens the picker,
 * which loads the boards asynchronously. Waits poll the dialog and adapter state, and then poll
 * the Store, before the assertions run.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.create.CreateCollectionActivity;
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

import app.dialog.model.NorneNoInfo;

/**
 * Collecting a note into a board as the note page's engage bar starts it (its router attaches the
 * CollectToBoardBuilder's linker with the page's activity and the note): the user's boards are
 * loaded from the backend stand-in into the board picker; tapping a board puts the note into it
 * there and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CollectToBoardTest {
    /**
     * Signed in, so the picker lists boards for store.meId, which the seeded boards carry as their
     * owner.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        // The adapter count of 2 awaited later depends on both boards being listed.
        store.boards.put("b1", board("b1", "Trips"));
        store.boards.put("b2", board("b2", "Food"));
    }

    /**
     * Builds a board record in the shape the Store keeps: public, with an empty note_ids array
     * that collecting appends the note id to.
     */
    private JsonObject board(String id, String name) {
        JsonObject board = new JsonObject();
        board.addProperty("id", id);
        board.addProperty("user_id", store.meId);
        board.addProperty("name", name);
        board.addProperty("privacy", false);
        board.add("note_ids", new JsonArray());
        return board;
    }

    @Test
    public void tappingABoardCollectsTheNoteIntoIt() throws Exception {
        // The activity only hosts the dialogs; the router builds its launch intent from the link.
        Intent link = Routers.build("xhsdiscover://portfolio_edit_page").getIntent(RuntimeEnvironment.getApplication());
        XhsActivity page = Robolectric.buildActivity(CreateCollectionActivity.class, link).setup().get();
        NorneNoInfo note = new NorneNoInfo("n1", "", "", -1, null);
        // Only the note's id n1 is checked afterwards; the other constructor arguments play no
        // part in the assertions.
        CollectToBoardLinker linker = new CollectToBoardBuilder(new CollectToBoardBuilder.CollectToBoardDependency() {
            @Override
            public XhsActivity activity() {
                return page;
            }

            @Override
            public NorneNoInfo tracker() {
                return note;
            }
        }).build();
        // Attaching opens the picker, and its boards arrive asynchronously, hence the wait on the
        // dialog and the item count.
        linker.attach(null);

        waitFor(() -> linker.collectDialog != null && linker.collectDialog.isShowing()
                && boardList(linker).getAdapter() != null && boardList(linker).getAdapter().getItemCount() == 2);
        RecyclerView list = boardList(linker);
        // Laying out creates the view holders; without it findViewHolderForAdapterPosition returns
        // null.
        layOut(list);
        // The assertions show that position 1 is b2 (Food); b1 must stay empty.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        waitFor(() -> store.boards.get("b2").getAsJsonArray("note_ids").size() == 1);
        assertEquals("[\"n1\"]", store.boards.get("b2").get("note_ids").toString());
        assertEquals(0, store.boards.get("b1").getAsJsonArray("note_ids").size());
        // The picker closes only after the collect request, so this is polled rather than checked
        // at once.
        waitFor(() -> !linker.collectDialog.isShowing());
        assertFalse(linker.collectDialog.isShowing());
    }

    private static RecyclerView boardList(CollectToBoardLinker linker) {
        return linker.collectDialog.findViewById(R.id.boardListView);
    }
}
