/*
 * Tests the new-board path from the collect picker against a signed-in Backend rule's Store
 * holding one board. The linker is built and attached as in the collect test. Control passes
 * through linker.collectDialog, then addNewBoardView, then linker.newBoardDialog, and the test
 * waits at each handoff. The new board is then found in the Store by elimination and checked for
 * its name and its note.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.create.CreateCollectionActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.model.NorneNoInfo;

/**
 * Creating a board from the collect-to-board sheet (as the note page's engage bar starts it): "new board" closes the
 * picker and opens the create-board sheet; a name and "done" save the board on the backend stand-in, collect the
 * note into it and close the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateBoardTest {
    /**
     * Signed in, so the seeded board belongs to store.meId and the new board is saved for the same
     * user.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Test
    public void aNamedNewBoardIsSavedWithTheNoteInIt() throws Exception {
        JsonObject trips = new JsonObject();
        trips.addProperty("id", "b1");
        trips.addProperty("user_id", store.meId);
        trips.addProperty("name", "Trips");
        trips.addProperty("privacy", false);
        trips.add("note_ids", new JsonArray());
        // With exactly one board seeded, the created board is the only other entry once
        // store.boards reaches size 2.
        store.boards.put("b1", trips);
        Intent link = Routers.build("xhsdiscover://portfolio_edit_page").getIntent(RuntimeEnvironment.getApplication());
        XhsActivity page = Robolectric.buildActivity(CreateCollectionActivity.class, link).setup().get();
        NorneNoInfo note = new NorneNoInfo("n1", "", "", -1, null);
        // The dependency supplies the host activity and the note whose id n1 must end up in the
        // new board.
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
        linker.attach(null);
        // The picker must be showing before its new-board button is looked up in it.
        waitFor(() -> linker.collectDialog != null && linker.collectDialog.isShowing());

        linker.collectDialog.findViewById(R.id.addNewBoardView).performClick();
        // The picker must be both closed and dropped (its field null) before the create sheet is
        // used.
        waitFor(() -> linker.newBoardDialog != null && linker.newBoardDialog.isShowing() && linker.collectDialog == null);
        ((EditText) linker.newBoardDialog.findViewById(R.id.editBoardNameView)).setText("Coffee");
        // Done saves the name typed above and collects the note into the new board.
        linker.newBoardDialog.findViewById(R.id.createDoneView).performClick();

        // The wait covers both the board being stored and the sheet having closed.
        waitFor(() -> store.boards.size() == 2 && !linker.newBoardDialog.isShowing());
        // The backend chooses the new board's id, so the board is found by identity as the entry
        // that is not trips.
        JsonObject made = store.boards.values().stream().filter(b -> b != trips).findFirst().get();
        assertEquals("Coffee", made.get("name").getAsString());
        assertEquals("[\"n1\"]", made.get("note_ids").toString());
        // Trips stays empty: the note went only into the new board.
        assertEquals(0, trips.getAsJsonArray("note_ids").size());
    }
}
