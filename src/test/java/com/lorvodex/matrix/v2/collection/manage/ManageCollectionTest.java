package com.lorvodex.matrix.v2.collection.manage;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.scrolledToItsEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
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
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Managing a collection from its link (xhsdiscover://manage_collection, as the collection page's manage button
 * opens it): the add tab lists the user's notes that are in no collection, from the backend stand-in; checking one
 * and saving puts it into the collection there, and the in-collection list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManageCollectionTest {
    @Rule
    public final Backend backend = new Backend();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        store.notes.add(note("n1", store.meId));
        store.notes.add(note("n2", store.meId));
        store.notes.add(note("n3", "someone_else"));
        JsonObject collection = new JsonObject();
        collection.addProperty("id", "c1");
        collection.addProperty("name", "Trips");
        collection.addProperty("user_id", store.meId);
        JsonArray ids = new JsonArray();
        ids.add("n1");
        collection.add("note_ids", ids);
        store.collections.put("c1", collection);
    }

    private static JsonObject note(String id, String userId) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("user_id", userId);
        note.addProperty("title", "note " + id);
        note.addProperty("likes", 3);
        return note;
    }

    private static List<String> noteIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof CollectionMangeNoteBean) {
                ids.add(((CollectionMangeNoteBean) item).getId());
            }
        }
        return ids;
    }

    @Test
    public void checkingANoteAndSavingAddsItToTheCollection() throws Exception {
        Intent link = Routers.build("xhsdiscover://manage_collection").withString("collection_id", "c1")
                .withString("collection_name", "Trips").getIntent(RuntimeEnvironment.getApplication());
        ManageCollectionActivity page = Robolectric.buildActivity(ManageCollectionActivity.class, link).setup().get();
        RecyclerView notIn = page.findViewById(R.id.notInRecyclerView);
        RecyclerView in = page.findViewById(R.id.inRecyclerView);
        waitFor(() -> !noteIds(notIn).isEmpty() && !noteIds(in).isEmpty());
        assertEquals(Arrays.asList("n2"), noteIds(notIn));
        TextView save = page.findViewById(R.id.save);
        assertTrue(!save.isEnabled());

        layOut(notIn);
        notIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
        save.performClick();

        // both lists reload from their first page: the note moved from the add tab into the collection
        waitFor(() -> noteIds(in).size() == 2 && noteIds(notIn).isEmpty());
        assertEquals(Arrays.asList("n1", "n2"), noteIds(in));
        assertEquals("[\"n1\",\"n2\"]", store.collections.get("c1").get("note_ids").toString());
    }

    /** A next page that failed offline (add tab, then the collection's tab) is asked for again once the network is
     * back and the list is scrolled to its end (the failure left both lists' load-more shut). */
    @Test
    public void aNextPageThatFailedOfflineLoadsOnceTheNetworkIsBack() throws Exception {
        JsonArray inIds = store.collections.get("c1").getAsJsonArray("note_ids");
        for (int i = 1; i <= 11; i++) {
            store.notes.add(note("p" + i, store.meId));
            store.notes.add(note("q" + i, store.meId));
            inIds.add("q" + i);
        }
        Intent link = Routers.build("xhsdiscover://manage_collection").withString("collection_id", "c1")
                .withString("collection_name", "Trips").getIntent(RuntimeEnvironment.getApplication());
        ManageCollectionActivity page = Robolectric.buildActivity(ManageCollectionActivity.class, link).setup().get();
        RecyclerView notIn = page.findViewById(R.id.notInRecyclerView);
        RecyclerView in = page.findViewById(R.id.inRecyclerView);
        waitFor(() -> noteIds(notIn).size() == 10 && noteIds(in).size() == 10);
        for (RecyclerView list : new RecyclerView[]{notIn, in}) {
            int port = java.net.URI.create(backend.server.baseUrl()).getPort();
            backend.server.stop();
            ShadowLog.clear();
            waitFor(() -> scrolledToItsEnd(list) && ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof java.io.IOException));

            backend.server.start(port);
            waitFor(() -> scrolledToItsEnd(list) && noteIds(list).size() == 12);
        }
    }

    /** A note checked on the add tab, then the collection's tab opened: it counts none checked there, and Save is off
     * until one of its notes is checked (it stayed on, and saved an empty removal). */
    @Test
    public void theCollectionsTabWithNoneCheckedCannotSave() throws Exception {
        Intent link = Routers.build("xhsdiscover://manage_collection").withString("collection_id", "c1")
                .withString("collection_name", "Trips").getIntent(RuntimeEnvironment.getApplication());
        ManageCollectionActivity page = Robolectric.buildActivity(ManageCollectionActivity.class, link).setup().get();
        RecyclerView notIn = page.findViewById(R.id.notInRecyclerView);
        RecyclerView in = page.findViewById(R.id.inRecyclerView);
        waitFor(() -> !noteIds(notIn).isEmpty() && !noteIds(in).isEmpty());
        layOut(notIn);
        notIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView save = page.findViewById(R.id.save);
        assertTrue(save.isEnabled());

        page.findViewById(R.id.inTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.matrix_collection_manage_check_item_number, 0),
                ((TextView) page.findViewById(R.id.checkItemText)).getText().toString());
        assertTrue(!save.isEnabled());
    }
}
