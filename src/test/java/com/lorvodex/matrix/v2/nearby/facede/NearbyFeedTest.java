/*
 * Tests the launcher's Nearby tab against the Backend rule's Store, without signing in. Each test
 * seeds notes, some with a geo string, and supplies a location in one of two ways. One is a manual
 * location on LocationService2. The other is granted permissions plus a GPS fix on the shadow
 * LocationManager. The tests then open the tab and poll the feed's adapter items. Helpers map the
 * items to note ids, find the first note card's position, and climb from a label to its clickable
 * ancestor. The LocationService2 instance is reset after each test.
 */
package com.lorvodex.matrix.v2.nearby.facede;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.location.LocationService2;

import com.app.matrix.explorefeed.cache.local.LocalFeedCacheManager;
import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.analytics.AnalyticsService;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import matrix.nearby.model.BannerModel;
import tracker.model.TrackEvent;

/**
 * The launcher's Nearby tab (NearbyFragment): the stand-in's notes that carry a place, nearest first to the
 * device's location fix, each card with its distance; a tapped card opens the note page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NearbyFeedTest {
    /**
     * Not signed in.
     */
    @Rule
    public final Backend backend = new Backend();
    private final Store store = backend.store;

    /**
     * Drops the LocationService2 instance so a location set by hand in one test does not carry
     * into the next.
     */
    @After
    public void forgetTheLocation() {
        LocationService2.setInstance(null);
    }

    /**
     * Adds the note to store.notes itself; a null geo leaves the note without a place. Every note
     * is by u2 with 0 likes.
     */
    private JsonObject note(String id, String geo) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("title", "note " + id);
        note.addProperty("type", "normal");
        note.addProperty("user_id", "u2");
        note.addProperty("likes", 0);
        if (geo != null) {
            note.addProperty("geo", geo);
        }
        store.notes.add(note);
        return note;
    }

    /**
     * A copy of the items, empty while the list has no adapter yet, so waits can poll before the
     * feed loads.
     */
    private static List<Object> items(RecyclerView list) {
        return list.getAdapter() == null ? new ArrayList<>() : new ArrayList<>(((MultiTypeAdapter) list.getAdapter()).getItems());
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

    /** The location permission granted and the device's fix in Shanghai (31.23,121.47). */
    private static void allowLocationWithAFixInShanghai() throws Exception {
        // Both permissions are granted before the fix is set, so code that checks permission first
        // can read it.
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location shanghai = new Location(LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.23);
        shanghai.setLongitude(121.47);
        // Stamped with the current time, so the fix is as recent as the test.
        shanghai.setTime(System.currentTimeMillis());
        ShadowLocationManager system = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // The provider is switched on and given this fix as its last known location.
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        system.setLastKnownLocation(LocationManager.GPS_PROVIDER, shanghai);
    }

    /** The distance the feed's first note card shows, the list laid out. */
    private static String firstNoteCardsDistance(RecyclerView feed) {
        // The first NoteItemBean's index in the items is its adapter position; items of other
        // types can come before it.
        layOut(feed);
        View card = feed.findViewHolderForAdapterPosition(items(feed).indexOf(items(feed).stream()
                .filter(item -> item instanceof NoteItemBean).findFirst().get())).itemView;
        return ((TextView) card.findViewById(R.id.tv_distance)).getText().toString();
    }

    /** The launcher on its Nearby tab. */
    private static Activity openNearbyTab() {
        Activity launcher = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Idling the main looper runs what the tab switch posted before the feed is read.
        tapTab(launcher, R.string.nearby_tab);
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** The view under root showing text, walked up to the one that takes clicks; null when none shows it. */
    private static View clickableWith(View root, String text) {
        View view = holding(root, text, false);
        // Climbs until a view has a click listener. It stops at the root, whose parent is not a
        // View, so it returns that root when no ancestor listens, and null only when no view shows
        // the text.
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theNearbyTabShowsThePlacedNotesNearestFirstAndOpensThem() throws Exception {
        // u2 is given a nickname so the cards have an author to show.
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u2");
        author.addProperty("nickname", "Lena");
        store.users.put("u2", author);
        // n1 sits on the location and n3 lies farther off. n2 has no place and is left out, so the
        // feed is n1 then n3.
        note("n1", "31.23,121.47");
        note("n2", null);
        note("n3", "31.20,121.40");
        // A manual location, with no permission granted.
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);

        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);

        waitFor(() -> noteIds(feed).size() == 2);
        assertEquals(List.of("n1", "n3"), noteIds(feed));

        layOut(feed);
        int first = -1;
        // Scans for the first note item; the condition first < 0 ends the loop once one is found.
        for (int i = 0; i < items(feed).size() && first < 0; i++) {
            first = items(feed).get(i) instanceof NoteItemBean ? i : -1;
        }
        View card = feed.findViewHolderForAdapterPosition(first).itemView;
        // n1 lies exactly on the location, so its distance renders as 0.0km.
        assertEquals("0.0km", ((TextView) card.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_distance).getVisibility());
        card.performClick();
        // Idling lets the click's activity start be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.lorvodex.matrix.v2.notedetail.NoteDetailActivity", opened.getComponent().getClassName());
        assertEquals("n1", opened.getStringExtra("id"));
    }

    /** The location service tells the permission apart from the device's location switch: the switch on, no permission yet. */
    @Test
    public void thePermissionIsNotTheLocationSwitch() throws Exception {
        LocationService2 location = LocationService2.of(RuntimeEnvironment.getApplication());
        // Only the GPS provider is switched on and no permission is granted yet, so the two checks
        // disagree until the grant.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertFalse(location.hasPermission(RuntimeEnvironment.getApplication()));
        assertTrue(location.checkGpsEnabled(RuntimeEnvironment.getApplication()));
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(location.hasPermission(RuntimeEnvironment.getApplication()));
    }

    /** The location service's cached location is the device's last fix (it was only a location set by hand: none). */
    @Test
    public void theCachedLocationIsTheDevicesLastFix() throws Exception {
        allowLocationWithAFixInShanghai();
        java.util.concurrent.atomic.AtomicBoolean located = new java.util.concurrent.atomic.AtomicBoolean();
        // The callback sets the flag once locating finishes, and the wait polls it.
        app.core.location.common.util.LocationUtils.locate(() -> located.set(true));
        waitFor(located::get);
        // Compared within 0.001 of the fix's latitude 31.23.
        assertEquals(31.23, LocationService2.of(RuntimeEnvironment.getApplication()).getCachedLocation().getLatitude(), 0.001);
    }

    /** With the location permission the feed sorts from the device's own fix (the system's), not from 0,0. */
    @Test
    public void theFeedSortsFromTheDevicesFix() throws Exception {
        note("n1", "31.23,121.47");
        // n2 at 1.0,1.0 is nearer 0,0 than n1, so sorting from 0,0 would put n2 first; from the
        // Shanghai fix, n1 comes first at 0.0km.
        note("n2", "1.0,1.0");
        allowLocationWithAFixInShanghai();

        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 2);
        assertEquals(List.of("n1", "n2"), noteIds(feed));
        assertEquals("0.0km", firstNoteCardsDistance(feed));
    }

    /** Location allowed from the guide while the feed shows: the reloaded cards show the distances from the device's fix. */
    @Test
    public void theCardsShowTheNewDistancesOnceLocationIsAllowed() throws Exception {
        note("n1", "31.23,121.47");
        note("n2", "1.0,1.0");
        // The controller is kept to drive the lifecycle later.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        Activity launcher = controller.get();
        tapTab(launcher, R.string.nearby_tab);
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        // With no location yet, the feed shows n2 before n1, the order measured from 0,0.
        waitFor(() -> noteIds(feed).equals(List.of("n2", "n1")));

        // The latest dialog is the location guide; its grant button starts the system's permission
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.grantTextView).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(launcher).getNextStartedActivity().getAction());
        // The request intent is only recorded, so the permissions and the fix are then set
        // directly.
        allowLocationWithAFixInShanghai();
        // Cycling back to resumed is what the wait below expects to reload the feed with the new
        // fix.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> noteIds(feed).equals(List.of("n1", "n2")));
        assertEquals("0.0km", firstNoteCardsDistance(feed));
    }

    @Test
    public void theNextPageHoldsTheNotesAfterTheLastOneShown() throws Exception {
        for (int i = 1; i <= 12; i++) {
            // i = 1..12 gives m1 at latitude 31.11 up to m12 at 31.22, all on longitude 121.40.
            note("m" + i, "31." + (10 + i) + ",121.40");
        }
        // The location sits on m1, so distance grows with the index and the order is m1 to m12.
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.11, 121.40);

        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 10);
        // Captured before scrolling, to show the kept feed is not replaced by the next page.
        List<String> firstPage = keptNoteIds();
        assertEquals("m1", firstPage.get(0));

        layOut(feed);
        // A large scroll reaches the end and loads the next page, which must hold m11 and m12
        // after m10 with no repeats.
        feed.scrollBy(0, 100_000);
        waitFor(() -> noteIds(feed).size() >= 12);
        assertEquals(List.of("m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9", "m10", "m11", "m12"), noteIds(feed));
        // the feed kept for the next start (what the tab shows first as it opens) stays its first page
        assertEquals(firstPage, keptNoteIds());
    }

    /** The ids of the notes the nearby feed keeps for the next start (LocalFeedCacheManager, which it reads as it opens). */
    private static List<String> keptNoteIds() {
        List<String> ids = new ArrayList<>();
        // Each cached item is read as a JSON object; items without an id are skipped.
        for (Object item : LocalFeedCacheManager.INSTANCE.getCache("homefeed.local.v2.nearby")) {
            JsonObject json = (JsonObject) item;
            if (json.has("id")) {
                ids.add(json.get("id").getAsString());
            }
        }
        return ids;
    }

    /** A long-pressed card's feedback panel: "not interested" drops the card and the stand-in keeps the dislike. */
    @Test
    public void notInterestedOnALongPressedCardDropsIt() throws Exception {
        note("n1", "31.23,121.47");
        note("n3", "31.20,121.40");
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);
        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 2);

        View screen = launcher.getWindow().getDecorView();
        // The whole window is laid out because the feedback panel is searched for from the decor
        // view, not the feed.
        layOut(screen);
        feed.findViewHolderForAdapterPosition(items(feed).indexOf(items(feed).stream()
                .filter(item -> item instanceof NoteItemBean).findFirst().get())).itemView.performLongClick();
        layOut(screen);
        // The label's clickable ancestor takes the click.
        clickableWith(screen, "不感兴趣").performClick();
        waitFor(() -> noteIds(feed).equals(List.of("n3")));
        // The Store records the dislike with the note id.
        assertEquals("n1", store.dislikes.get(0).get("note_id").getAsString());

        // a pull to refresh does not bring it back
        note("n4", "31.22,121.47");
        // SwipeRefreshLayout keeps its listener in the private mListener field, so it is read by
        // reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(launcher.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        waitFor(() -> noteIds(feed).contains("n4"));
        assertEquals(List.of("n4", "n3"), noteIds(feed));
    }

    /** A card liked while the "not interested" of another card was being sent: its like stays once the other card drops. */
    @Test
    public void aCardLikedWhileAnotherIsDroppedKeepsItsLike() throws Exception {
        note("n1", "31.23,121.47");
        note("n3", "31.20,121.40");
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);
        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 2);

        View screen = launcher.getWindow().getDecorView();
        layOut(screen);
        int first = items(feed).indexOf(items(feed).stream().filter(item -> item instanceof NoteItemBean).findFirst().get());
        feed.findViewHolderForAdapterPosition(first).itemView.performLongClick();
        layOut(screen);
        clickableWith(screen, "不感兴趣").performClick();
        // The like is tapped right after the dislike is sent, while n1 is still shown; first + 1
        // is n3's card at that moment.
        feed.findViewHolderForAdapterPosition(first + 1).itemView.findViewById(R.id.layout_like_num).performClick();
        // After the drop, n3 takes position first and the Store holds its like.
        waitFor(() -> noteIds(feed).equals(List.of("n3")) && store.likedNotes.contains("n3"));
        // unliked and liked again: the card counts the one like
        for (boolean liked : new boolean[]{false, true}) {
            layOut(feed);
            feed.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.layout_like_num).performClick();
            waitFor(() -> { // the card shows it (its click is bound again) before the next tap
                layOut(feed);
                return store.likedNotes.contains("n3") == liked
                        && feed.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.iv_like_num).isSelected() == liked;
            });
        }
        // The count ends at 1, so the like from before the drop is not counted twice.
        waitFor(() -> {
            layOut(feed);
            return ((TextView) feed.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tv_like_num)).getText().toString().equals("1");
        });
    }

    /** A tapped banner with a title is reported with the banner's own link, not its title. */
    @Test
    public void aTappedBannerIsReportedWithItsLink() throws Exception {
        note("n1", "31.23,121.47");
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);
        Activity launcher = openNearbyTab();
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 1);
        MultiTypeAdapter adapter = (MultiTypeAdapter) feed.getAdapter();
        List<Object> shown = new ArrayList<>(adapter.getItems());
        // The banner with a title is appended after the note, and the adapter is refreshed so it
        // gets a card.
        shown.add(new BannerModel("", "banner", "b1", "https://example.org/sale", "Summer sale", new ArrayList<>()));
        adapter.setItems(shown);
        adapter.notifyDataSetChanged();
        layOut(feed);
        // Cleared so the first event sent is the banner click.
        AnalyticsService.clear();
        feed.findViewHolderForAdapterPosition(shown.size() - 1).itemView.performClick();
        TrackEvent click = AnalyticsService.sent().get(0);
        // Both the linkTarget and noteRequest parts carry the banner's link rather than its title.
        assertEquals("https://example.org/sale", click.get("linkTarget", "link"));
        assertEquals("https://example.org/sale", click.get("noteRequest", "link"));
    }
}
