package com.lorvodex.matrix.v2.nearby.map;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationService2;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nearby.map.widget.NearbyMapView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby map (NearbyMapNewActivity), opened by its link: the bottom sheet lists the stand-in's notes nearest
 * first to the device, then to a point tapped on the map; a tapped note opens the note page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NearbyMapTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    @After
    public void forgetTheLocation() {
        // Drops the instance reached through LocationService2.of, so a manual location pinned by
        // one test does not carry into the next test.
        LocationService2.setInstance(null);
    }

    private void note(String id, String geo) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("title", "note " + id);
        note.addProperty("type", "normal");
        note.addProperty("user_id", "u2");
        note.addProperty("geo", geo);
        backend.store.notes.add(note);
    }

    /**
     * Collects the ids of the NoteItemBean items in adapter order and skips any other item type;
     * it gives an empty list while no adapter is attached, so waitFor can poll before the sheet is
     * set up.
     */
    private static List<String> noteIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
                if (item instanceof NoteItemBean) {
                    ids.add(((NoteItemBean) item).getId());
                }
            }
        }
        return ids;
    }

    @Test
    public void theMapListsTheNotesNearTheDeviceThenNearATappedPointAndOpensOne() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u2");
        author.addProperty("nickname", "Lena");
        backend.store.users.put("u2", author);
        // n1 sits exactly at the device location set below, and n2 is far from it, so
        // nearest-first order is n1, n2.
        note("n1", "31.23,121.47");
        note("n2", "39.90,116.40");
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);

        Intent link = Routers.build("xhsdiscover://map_page").getIntent(RuntimeEnvironment.getApplication());
        NearbyMapNewActivity page = Robolectric.buildActivity(NearbyMapNewActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> noteIds(list).size() == 2);
        assertEquals(List.of("n1", "n2"), noteIds(list));

        ((NearbyMapView) page.findViewById(R.id.redMapView)).getMap().performMapClick(new LatLng(39.9, 116.4));
        // The tap on the map lands on n2's own coordinates (39.9, 116.4), so sorting by distance
        // from that point moves n2 ahead of n1.
        waitFor(() -> noteIds(list).get(0).equals("n2"));
        assertEquals(List.of("n2", "n1"), noteIds(list));

        // Gives the list a size so the row at position 0 has a view holder; without this,
        // findViewHolderForAdapterPosition can return null.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted to the main looper, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("com.lorvodex.matrix.v2.notedetail.NoteDetailActivity", opened.getComponent().getClassName());
        assertEquals("n2", opened.getStringExtra("id"));
    }

    /** Without the location permission the locate button's guide, granted, asks the system for it (not the app's settings). */
    @Test
    public void theGuidesGrantAsksTheSystemForTheLocation() throws Exception {
        Intent link = Routers.build("xhsdiscover://map_page").getIntent(RuntimeEnvironment.getApplication());
        NearbyMapNewActivity page = Robolectric.buildActivity(NearbyMapNewActivity.class, link).setup().get();
        page.findViewById(R.id.locateIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.getLatestDialog().findViewById(R.id.grantTextView).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).getNextStartedActivity().getAction());
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(shadowOf(page).getLastRequestedPermission().requestedPermissions));
    }

    /** The sheet's list is bounded (not as tall as its notes), so scrolling it to its end brings the next page. */
    @Test
    public void theNextPageHoldsTheNotesAfterTheLastOneShown() throws Exception {
        // Note m(i) lies at latitude 31.(10+i): m1 at 31.11 through m12 at 31.22, each one step
        // further from the device, so distance order is m1..m12.
        for (int i = 1; i <= 12; i++) {
            note("m" + i, "31." + (10 + i) + ",121.40");
        }
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.11, 121.40);
        Intent link = Routers.build("xhsdiscover://map_page").getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(NearbyMapNewActivity.class, link).setup().get().findViewById(R.id.recyclerView);
        // The first page holds ten notes, m1..m10.
        waitFor(() -> noteIds(list).size() == 10);

        layOut(list);
        // The list must be laid out before scrolling; scrolling far past the content reaches its
        // end and triggers the load of the next page.
        list.scrollBy(0, 100_000);
        waitFor(() -> noteIds(list).size() >= 12);
        // Order must stay m11, m12 after m10, so the next page starts after the last note shown,
        // without repeats or gaps.
        assertEquals(List.of("m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9", "m10", "m11", "m12"), noteIds(list));
    }
}
