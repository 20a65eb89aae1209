/*
 * Drives CreateCollectionActivity opened through the router link: once with no id, to create a
 * collection, and once with collection_id, to edit and delete one. Each test checks the outcome in
 * the Backend rule's store. Work triggered by text changes and clicks is flushed with the main
 * looper's idle(). The save and delete finish asynchronously and are awaited with waitFor.
 */
package com.lorvodex.matrix.v2.collection.create;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Creating a collection: save stays off until both name and description are typed; saving creates the signed-in
 * user's collection on the backend stand-in and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CreateCollectionTest {
    @Rule
    public final Backend backend = new Backend();
    private final Store store = backend.store;

    @Test
    public void savingANamedCollectionCreatesItOnTheBackend() throws Exception {
        // A link with no collection_id opens the page to create rather than edit.
        Intent link = Routers.build("xhsdiscover://portfolio_edit_page").getIntent(RuntimeEnvironment.getApplication());
        CreateCollectionActivity page = Robolectric.buildActivity(CreateCollectionActivity.class, link).setup().get();
        TextView save = page.findViewById(R.id.save);
        ((EditText) page.findViewById(R.id.collectionNameEdit)).setText("Trips");
        // Lets work posted by the text change run before the save button's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(save.isEnabled());
        ((EditText) page.findViewById(R.id.collectionDescEdit)).setText("Places I went");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());

        save.performClick();
        // Waits for both the stored collection and the page's finish, since both follow an
        // asynchronous request.
        waitFor(() -> !store.collections.isEmpty() && page.isFinishing());
        // Nothing was seeded, so the only stored collection is the one just saved.
        JsonObject created = store.collections.values().iterator().next();
        assertEquals("Trips", created.get("name").getAsString());
        assertEquals("Places I went", created.get("desc").getAsString());
        // meId is the store's current user, so the new collection must belong to that user.
        assertEquals(store.meId, created.get("user_id").getAsString());
    }

    /** Deleting an edited collection, confirmed, deletes it on the stand-in and closes the page (the answer's toast
     * ran on the network thread and threw, so the page stayed open). */
    @Test
    public void deletingTheEditedCollectionDeletesItAndCloses() throws Exception {
        // Seeds collection c1, owned by the current user and holding no notes, for the page to
        // load by id.
        JsonObject collection = new JsonObject();
        collection.addProperty("id", "c1");
        collection.addProperty("name", "Trips");
        collection.addProperty("user_id", store.meId);
        collection.add("note_ids", new com.google.gson.JsonArray());
        store.collections.put("c1", collection);
        Intent link = Routers.build("xhsdiscover://portfolio_edit_page").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        CreateCollectionActivity page = Robolectric.buildActivity(CreateCollectionActivity.class, link).setup().get();
        page.findViewById(R.id.deleteBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Both must hold: c1 gone from the store and the page finishing.
        waitFor(() -> store.collections.isEmpty() && page.isFinishing());
    }
}
