package com.lorvodex.matrix.v2.collection.list;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A collection's notes from its link (xhsdiscover://collection_note_list, as the create-collection page opens it):
 * the signed-in owner sees the collection's header and its notes from the backend stand-in; liking a card likes
 * the note there and the card shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CollectionNoteListTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        for (String id : new String[]{"n1", "n2", "n3"}) {
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("user_id", store.meId);
            note.addProperty("title", "note " + id);
            note.addProperty("likes", 3);
            store.notes.add(note);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("id", "c1");
        collection.addProperty("name", "Trips");
        collection.addProperty("user_id", store.meId);
        collection.addProperty("view_num", 25000);
        JsonArray ids = new JsonArray();
        ids.add("n1");
        ids.add("n3");
        collection.add("note_ids", ids);
        store.collections.put("c1", collection);
    }

    private static List<Object> items(RecyclerView list) {
        return new ArrayList<>(((MultiTypeAdapter) list.getAdapter()).getItems());
    }

    private static List<String> noteIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : items(list)) {
            if (item instanceof NoteItemBean) {
                ids.add(((NoteItemBean) item).getId());
            }
        }
        return ids;
    }

    @Test
    public void showsTheCollectionsNotesAndLikesOne() throws Exception {
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        CollectionNoteListActivity page = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> !noteIds(list).isEmpty());
        assertEquals(Arrays.asList("n1", "n3"), noteIds(list));
        assertEquals("Trips", ((CollectionInfo) items(list).get(0)).getName());

        layOut(list);
        // the header's counts: the collection's notes and its views (it showed a fixed 16.3万)
        assertEquals("2篇笔记 · 2.5万次浏览", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.noteViewCount)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_like_num).performClick();
        waitFor(() -> ((NoteItemBean) items(list).get(1)).inlikes);
        assertEquals(4, ((NoteItemBean) items(list).get(1)).likes);
        assertTrue(store.likedNotes.contains("n1"));
    }

    /** A video note of a user without a nickname shows among the collection's notes, with its video. */
    @Test
    public void aVideoNoteOfAUserWithoutANicknameShows() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u8");
        store.users.put("u8", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "v1");
        note.addProperty("user_id", "u8");
        note.addProperty("type", "video");
        note.add("video", com.google.gson.JsonParser.parseString("{'id':'v1','url':'http://127.0.0.1:1/v1.mp4'}"));
        store.notes.add(note);
        store.collections.get("c1").getAsJsonArray("note_ids").add("v1");
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> noteIds(list).contains("v1"));
        assertEquals("http://127.0.0.1:1/v1.mp4", ((NoteItemBean) items(list).get(3)).videoInfo.getUrl());
    }

    /** A restricted note's card (its illegal_info's status not 0) shows the notice's text over its picture as it attaches
     * (the list threw ClassCastException: the notice's layout params were not a RelativeLayout's). */
    @Test
    public void aRestrictedNotesCardShowsItsNotice() throws Exception {
        store.notes.get(2).add("illegal_info", com.google.gson.JsonParser.parseString("{'desc':'Under review','status':1}"));
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> noteIds(list).contains("n3"));
        layOut(list);
        android.view.View card = list.findViewHolderForAdapterPosition(2).itemView;
        waitFor(() -> "Under review".contentEquals(((android.widget.TextView) card.findViewById(R.id.note_illegal_msg)).getText()));
        assertTrue(card.findViewById(R.id.note_illegal_show).isShown());
    }

    /** A restricted note's card, made from a card reused from notes that are not (scrolled to), shows the notice's
     * text too (the reused card kept it hidden). */
    @Test
    public void aRestrictedNoteOnAReusedCardShowsItsNotice() throws Exception {
        for (int i = 1; i <= 8; i++) {
            JsonObject note = store.notes.get(0).deepCopy();
            note.addProperty("id", "p" + i);
            store.notes.add(note);
            store.collections.get("c1").getAsJsonArray("note_ids").add("p" + i);
        }
        store.notes.get(store.notes.size() - 1).add("illegal_info", com.google.gson.JsonParser.parseString("{'desc':'Under review','status':1}"));
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> noteIds(list).size() == 10);
        // a short window: the first cards scroll out and their views are reused further down
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        for (int i = 0; i < 60 && list.findViewHolderForAdapterPosition(10) == null; i++) {
            list.scrollBy(0, 200);
        }
        android.view.View card = list.findViewHolderForAdapterPosition(10).itemView;
        waitFor(() -> "Under review".contentEquals(((android.widget.TextView) card.findViewById(R.id.note_illegal_msg)).getText()));
        assertTrue(card.findViewById(R.id.note_illegal_msg).isShown());
    }

    /** The next page after the last note shown, taken out of the collection since (on the manage screen), holds the
     * notes after it (it started over from the first). */
    @Test
    public void theNextPageAfterANoteTakenOutSinceHoldsTheNotesAfterIt() throws Exception {
        for (int i = 1; i <= 12; i++) { // the collection: n1, n3, p1 .. p12; a page holds 10, the first ends at p8
            JsonObject note = store.notes.get(0).deepCopy();
            note.addProperty("id", "p" + i);
            store.notes.add(note);
            store.collections.get("c1").getAsJsonArray("note_ids").add("p" + i);
        }
        Intent link = Routers.build("xhsdiscover://collection_note_list").withString("collection_id", "c1")
                .getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(CollectionNoteListActivity.class, link).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> noteIds(list).size() == 10);
        com.lorvodex.net.api.XhsApi.getEdithApiService(com.lorvodex.matrix.v2.collection.CollectionService.class).removeFromCollection("c1", "p8").blockingFirst();
        waitFor(() -> {
            layOut(list);
            list.scrollBy(0, -500);
            list.scrollBy(0, 100_000); // down to its end
            return noteIds(list).size() > 10;
        });
        assertEquals(Arrays.asList("p9", "p10", "p11", "p12"), noteIds(list).subList(10, noteIds(list).size()));
    }
}
