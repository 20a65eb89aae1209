package com.lorvodex.matrix.v2.daltetec;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;
import static com.lorvodex.testkit.Views.layOut;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A place's notes (DalteTecActivity), opened by its link: the stand-in's notes at that place, as note cards. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PoiFeedTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    /**
     * Delegates to the kit's holding search and returns null when no view under the given one
     * shows the text, which the assertNull below relies on.
     */
    private static View find(View view, String text) {
        return holding(view, text, false);
    }

    private void note(String id, String poiId, String desc) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", desc);
        note.addProperty("desc", desc);
        JsonObject poi = new JsonObject();
        poi.addProperty("poi_id", poiId);
        note.add("poi", poi);
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://127.0.0.1:1/" + id + ".jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
    }

    /**
     * Two places each get one note, so showing n1 and not n2 proves the feed filters by the link's
     * poi_id.
     */
    @Test
    public void thePlaceLinkShowsThePlacesNotes() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u7");
        user.addProperty("nickname", "Mira");
        backend.store.users.put("u7", user);
        note("n1", "p1", "Boats coming in");
        note("n2", "p2", "Somewhere else");

        Intent link = Routers.build("xhsdiscover://poi_feed?poi_id=p1&title=Harbour").getIntent(RuntimeEnvironment.getApplication());
        DalteTecActivity page = Robolectric.buildActivity(DalteTecActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.trendFeedRecyclerView);
        // The layout is redone on each poll because cards for newly arrived items exist only after
        // a layout pass.
        waitFor(() -> {
            layOut(list);
            return find(list, "Boats coming in") != null;
        });
        // Checked only after n1 has appeared, so the page has loaded and n2's absence is not a
        // timing accident.
        org.junit.Assert.assertNull(find(list, "Somewhere else"));
    }

    /** The link's pin_note_ids reach the feed's arguments (its extra value, which the first page asks with). */
    @Test
    public void theLinksPinnedNoteIdsReachTheFeedsArguments() {
        // The ids come as one comma-separated query value and are expected back unchanged as that
        // single string.
        Intent link = Routers.build("xhsdiscover://poi_feed?poi_id=p1&pin_note_ids=n1,n2").getIntent(RuntimeEnvironment.getApplication());
        // Reads the arguments straight from the intent, with no activity started.
        trend.feed.args.TrendFeedArgs args = new trend.feed.args.TrendFeedArgs();
        args.readFromIntent(link);
        org.junit.Assert.assertEquals("n1,n2", args.getExtraValue());
    }

    /** A video note at the place has no pictures: the page still loads and shows it. */
    @Test
    public void aNoteWithoutPicturesShows() throws Exception {
        // The note helper always adds a picture list, so the note just added, the last in the
        // store, is turned into a video and its pictures removed.
        note("n2", "p1", "Evening swim");
        JsonObject video = backend.store.notes.get(backend.store.notes.size() - 1);
        video.addProperty("type", "video");
        video.remove("images_list");

        Intent link = Routers.build("xhsdiscover://poi_feed?poi_id=p1").getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(DalteTecActivity.class, link).setup().get().findViewById(R.id.trendFeedRecyclerView);
        waitFor(() -> {
            layOut(list);
            return find(list, "Evening swim") != null;
        });
    }

    /** The page fills its list's view pool with note cards off the main thread (RecycledViewPoolFiller): the cards'
     * linkers still attach (on the main thread), and no thread throws. */
    @Test
    public void thePoolOfCardsFillsWithoutAThrow() throws Exception {
        // Collects anything thrown on any thread and left uncaught; a thread-safe list is needed
        // because the pool filler adds from a background thread.
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            Intent link = Routers.build("xhsdiscover://poi_feed?poi_id=p1").getIntent(RuntimeEnvironment.getApplication());
            RecyclerView list = Robolectric.buildActivity(DalteTecActivity.class, link).setup().get().findViewById(R.id.trendFeedRecyclerView);
            // Uses the adapter's type count minus two as the view type whose pooled count is
            // checked, so this depends on the order in which types are registered.
            int cards = ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter()).getTypes().getSize() - 2;
            // Stops either on the first throw or once five views of that type sit in the pool.
            waitFor(() -> !thrown.isEmpty() || list.getRecycledViewPool().getRecycledViewCount(cards) == 5);
            // Compares against "[]" so that a failure prints the throwables themselves.
            org.junit.Assert.assertEquals("[]", thrown.toString());
        } finally {
            // Restores the previous handler so later tests are not silently swallowing exceptions.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
