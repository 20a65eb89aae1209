/*
 * Tests the music page launched from its routed link against the Backend rule's Store, without
 * signing in. The Store is seeded with one music item (m1), its author u7 and three notes. The
 * tests find the hottest and newest RecyclerViews by searching the decor view, and they read note
 * ids from each MultiTypeAdapter. Loads are asynchronous, so each check polls with waitFor. The
 * offline tests stop the server and restart it on the same port, so that each list retries as it
 * is scrolled to its end.
 */
package com.lorvodex.matrix.v2.music;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.scrolledToItsEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.music.notes.hottset.MusicHottestNotesView;
import com.lorvodex.matrix.v2.music.notes.newest.MusicNewestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.analytics.AnalyticsService;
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
import java.util.List;

import tracker.model.ActionType2;
import tracker.model.TrackEvent;

/**
 * The music page from its link (xhsdiscover://music_page/{id}, the MusicPage the app's music clicks open): its
 * hottest tab lists the notes that use the music, most liked first, with their authors, from the backend stand-in, and the page reports
 * its page view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MusicPageTest {
    /**
     * Not signed in: the page is read without a user.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Of the three notes by u7, n1 (5 likes) and n2 (20) use m1, and n3 (50) uses m2. The hottest
     * list for m1 is therefore n2 then n1, and n3 never shows despite having the most likes.
     */
    @Before
    public void startBackend() throws Exception {
        Store store = backend.store;
        JsonObject music = new JsonObject();
        music.addProperty("id", "m1");
        music.addProperty("name", "Rain");
        store.musics.put("m1", music);
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        store.users.put("u7", author);
        store.notes.add(note("n1", "m1", "first", 5));
        store.notes.add(note("n2", "m1", "second", 20));
        store.notes.add(note("n3", "m2", "other music", 50));
    }

    /**
     * Callers add the record to store.notes themselves, and may remove fields (music_id, likes) to
     * test missing data.
     */
    private static JsonObject note(String id, String musicId, String title, int likes) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("music_id", musicId);
        note.addProperty("title", title);
        note.addProperty("type", "normal");
        note.addProperty("likes", likes);
        note.addProperty("user_id", "u7");
        return note;
    }

    /**
     * Depth-first, pre-order search: the view itself is checked first, then each child in order,
     * and the first match is returned. The result is null when nothing under view is of the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Ids of the NoteItemBean items in list order; other item types the adapter holds are skipped.
     */
    private static List<String> noteIds(MultiTypeAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            if (item instanceof NoteItemBean) {
                ids.add(((NoteItemBean) item).getId());
            }
        }
        return ids;
    }

    @Test
    public void musicLinkShowsTheMusicsHottestNotesAndReportsThePageView() throws Exception {
        Intent link = Routers.build("xhsdiscover://music_page/m1").getIntent(RuntimeEnvironment.getApplication());
        // The test stops here if the router gives no intent for the link.
        assertNotNull(link);
        // Cleared before launch, so the page view found below comes from this launch.
        AnalyticsService.clear();
        MusicPageActivity page = Robolectric.buildActivity(MusicPageActivity.class, link).setup().get();

        MusicHottestNotesView hottest = find(page.getWindow().getDecorView(), MusicHottestNotesView.class);
        assertNotNull(hottest);
        MultiTypeAdapter adapter = (MultiTypeAdapter) hottest.getAdapter();
        // The wait ends once any note arrives, and the assertion then expects the whole sorted
        // result.
        waitFor(() -> !noteIds(adapter).isEmpty());
        List<String> expected = new ArrayList<>();
        expected.add("n2");
        expected.add("n1");
        assertEquals(expected, noteIds(adapter));
        // Layout creates the cards; child 0 is n2's card, whose author name comes from u7's
        // record.
        layOut(hottest);
        assertEquals("Mira", ((TextView) hottest.getChildAt(0).findViewById(R.id.noteUserName)).getText().toString());

        TrackEvent pageView = null;
        // The last pageview event sent is kept. The assertion message lists every sent event when
        // none is found.
        for (TrackEvent event : AnalyticsService.sent()) {
            if (event.get("action", "action") == ActionType2.pageview) {
                pageView = event;
            }
        }
        assertNotNull(AnalyticsService.sent().toString(), pageView);
        // get returns an Object here; String.valueOf turns it into text for the comparison.
        assertEquals("music_page", String.valueOf(pageView.get("clickEvent", "pageInstance")));
        assertEquals("m1", pageView.get("clickEvent", "pageId"));
    }

    /** A note without music among the stand-in's notes (any feed's note) does not keep the music's notes off the page. */
    @Test
    public void theMusicsNotesListBesideANoteWithoutMusic() throws Exception {
        // n4 is built for m1 and then loses music_id, so only n1 and n2 qualify and the list
        // settles at 2.
        JsonObject plain = note("n4", "m1", "no music", 1);
        plain.remove("music_id");
        backend.store.notes.add(plain);
        MusicPageActivity page = Robolectric.buildActivity(MusicPageActivity.class,
                Routers.build("xhsdiscover://music_page/m1").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        MultiTypeAdapter adapter = (MultiTypeAdapter) find(page.getWindow().getDecorView(), MusicHottestNotesView.class).getAdapter();
        waitFor(() -> noteIds(adapter).size() == 2);
    }

    /** A note nobody liked yet (no likes kept) lists last among the hottest, and a like there counts its first. */
    @Test
    public void aNoteWithNoLikesListsLastAndALikeCountsIt() throws Exception {
        // notes.get(0) is n1, added first in startBackend; without likes it ranks after n2's 20.
        backend.store.notes.get(0).remove("likes");
        MusicHottestNotesView hottest = find(Robolectric.buildActivity(MusicPageActivity.class,
                Routers.build("xhsdiscover://music_page/m1").getIntent(RuntimeEnvironment.getApplication())).setup().get()
                .getWindow().getDecorView(), MusicHottestNotesView.class);
        waitFor(() -> noteIds((MultiTypeAdapter) hottest.getAdapter()).size() == 2);
        assertEquals(List.of("n2", "n1"), noteIds((MultiTypeAdapter) hottest.getAdapter()));
        layOut(hottest);
        // After layout, child 1 is n1's card. Its like control sends the like, and the Store then
        // records likes = 1 on n1.
        hottest.getChildAt(1).findViewById(R.id.noteLikeLayout).performClick();
        waitFor(() -> backend.store.notes.get(0).has("likes") && backend.store.notes.get(0).get("likes").getAsInt() == 1);
    }

    /** A next page asked for while the network is gone is asked for again, once it is back, as the list (hottest, newest) is scrolled to its end. */
    @Test
    public void aNextPageThatFailedOfflineLoadsOnceTheNetworkIsBack() throws Exception {
        // Twelve more m1 notes make 14 with n1 and n2. That is more than the first page of 10
        // awaited below, so each tab needs a next page.
        for (int i = 1; i <= 12; i++) {
            backend.store.notes.add(note("p" + i, "m1", "page " + i, 1));
        }
        View page = Robolectric.buildActivity(MusicPageActivity.class,
                Routers.build("xhsdiscover://music_page/m1").getIntent(RuntimeEnvironment.getApplication())).setup().get()
                .getWindow().getDecorView();
        RecyclerView[] tabs = {find(page, MusicHottestNotesView.class), find(page, MusicNewestNotesView.class)};
        waitFor(() -> noteIds((MultiTypeAdapter) tabs[0].getAdapter()).size() == 10 && noteIds((MultiTypeAdapter) tabs[1].getAdapter()).size() == 10);
        // Each tab gets its own stop and restart, so its failure is not left over from the other
        // tab.
        for (RecyclerView tab : tabs) {
            MultiTypeAdapter adapter = (MultiTypeAdapter) tab.getAdapter();
            // The port is kept so the server restarts where the app already points.
            int port = java.net.URI.create(backend.server.baseUrl()).getPort();
            backend.server.stop();
            // The log is cleared, so the IOException found must be logged after this stop, by the
            // request the scroll to the end starts.
            ShadowLog.clear();
            waitFor(() -> scrolledToItsEnd(tab) && ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof java.io.IOException));

            backend.server.start(port);
            // Back online, reaching the end again must load the remaining 4 notes (10 + 4 = 14).
            waitFor(() -> scrolledToItsEnd(tab) && noteIds(adapter).size() == 14);
        }
    }

    /** A first page that failed offline is asked for again, once the network is back, as the list (hottest, newest) is scrolled to its end. */
    @Test
    public void aFirstPageThatFailedOfflineLoadsOnceTheNetworkIsBack() throws Exception {
        // The server is stopped before the page exists, so both tabs' first requests fail.
        int port = java.net.URI.create(backend.server.baseUrl()).getPort();
        backend.server.stop();
        View[] page = new View[1];
        // The one-element array lets the lambda hand out the decor view. The helper waits, with
        // the count given as 2, for the launch's tasks before the server is back.
        Backend.actAndWaitForItsTasks(2, () -> page[0] = Robolectric.buildActivity(MusicPageActivity.class,
                Routers.build("xhsdiscover://music_page/m1").getIntent(RuntimeEnvironment.getApplication())).setup().get()
                .getWindow().getDecorView());
        backend.server.start(port);
        for (RecyclerView tab : new RecyclerView[]{find(page[0], MusicHottestNotesView.class), find(page[0], MusicNewestNotesView.class)}) {
            // Only n1 and n2 use m1, so each tab settles at 2 once its first page is asked for
            // again.
            waitFor(() -> scrolledToItsEnd(tab) && noteIds((MultiTypeAdapter) tab.getAdapter()).size() == 2);
        }
    }
}
