/*
 * Opens HeyDetailActivity under Robolectric with router intents built as the app's openers build
 * them, and checks paging through heys, reads by id, view reports and sticker booking. Helpers
 * build HeyList pages of photo items; tests tap the next area, idle the main looper and then read
 * the current fragment and its item. Tests that touch the Backend rule's store seed hey JSON first
 * and poll with Backend.waitFor until the screen's requests change it, for example by adding a
 * viewers array.
 */
package com.lorvodex.hey.heylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyFollowUser;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.R;
import com.lorvodex.testkit.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

/**
 * Viewing hey stories from the follow feed's story row: each user's list is a page that starts at
 * their first unseen hey; tapping goes through the hey, past the last one to the next user's list,
 * and past the last list the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyDetailActivityTest {
    /**
     * A new rule instance per test, so each test's store starts empty.
     */
    @Rule
    public final Backend backend = new Backend();

    private static HeyList heyList(String userId, String name, HeyItem... items) {
        HeyList list = new HeyList();
        list.setUser(new HeyFollowUser(userId, name));
        for (HeyItem item : items) {
            list.getHey_list().add(item);
        }
        // total_count is set to the number of items given, so the list's total matches what it
        // holds.
        list.setTotal_count(items.length);
        return list;
    }

    private static HeyItem photo(String id, boolean viewed) {
        return new HeyItem(id, 1, "file:///hey/" + id + ".jpg", viewed);
    }

    /** The hey page on Ann's one hey, as a hey list opens it ("from": the opener). */
    private static HeyDetailActivity openAnnsHey(String heyId, String from) {
        ArrayList<HeyList> lists = new ArrayList<>();
        lists.add(heyList("user_ann", "Ann", photo(heyId, false)));
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", from).withParcelableArrayList("heylist", lists)
                .getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Focus is given by hand after setup; tests that open through this helper then wait for
        // views to be recorded.
        screen.onWindowFocusChanged(true);
        return screen;
    }

    private static void tapNext(HeyDetailItemFragment page) {
        page.requireView().findViewById(R.id.heyDetailNextArea).performClick();
        // Idling lets the move to the next hey finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingGoesThroughTheHeysAndOnToTheNextUsersList() {
        ArrayList<HeyList> lists = new ArrayList<>();
        // The first hey in the first list is already viewed, and heyStartIndex 1 starts at a2, the
        // first unviewed one.
        lists.add(heyList("user_ann", "Ann", photo("a1", true), photo("a2", false), photo("a3", false)));
        lists.add(heyList("user_ben", "Ben", photo("b1", false)));
        // The transition_anim extras are sent as a real opener sends them; the test does not check
        // them.
        Intent link = Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card")
                .withString("hey_id", "hey_id")
                .withBoolean("transition_anim_open", true)
                .withFloat("transition_anim_x", 100f)
                .withFloat("transition_anim_y", 200f)
                .withParcelableArrayList("heylist", lists)
                .withInt("index", 0)
                .withInt("heyStartIndex", 1)
                .getIntent(RuntimeEnvironment.getApplication());
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HeyDetailItemFragment ann = (HeyDetailItemFragment) screen.getCurrentFragment();
        assertEquals("a2", ann.currentItem().getId());
        assertEquals("Ann", ((TextView) ann.requireView().findViewById(R.id.heyDetailUserName)).getText().toString());

        tapNext(ann);
        assertEquals("a3", ann.currentItem().getId());
        // a3 was created unviewed and is marked viewed once it is shown.
        assertTrue(ann.currentItem().getViewed());

        tapNext(ann);
        // Past a3, the last of three, the screen moves to list index 1.
        assertEquals(1, screen.getCurrentIndex());
        HeyDetailItemFragment ben = (HeyDetailItemFragment) screen.getCurrentFragment();
        assertEquals("Ben", ben.getUserName());
        assertEquals("b1", ben.currentItem().getId());

        tapNext(ben);
        // Past the only hey of the last list, with no list after it, the screen starts exiting.
        assertTrue(screen.isExiting());
    }

    /** Chat's hey card sends only the hey's id (from "chat"): the page reads that hey from the backend and starts it. */
    @Test
    public void aHeyOpenedFromChatIsReadByItsId() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1002");
        hey.addProperty("user_id", "user_ann");
        hey.addProperty("type", 1);
        backend.store.heys.add(hey);
        // No heylist extra: the intent carries only from=chat and hey_id 1002.
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "chat").withString("hey_id", "1002").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        screen.onWindowFocusChanged(true);
        HeyDetailItemFragment page = (HeyDetailItemFragment) screen.getCurrentFragment();
        Backend.waitFor(() -> "1002".equals(page.currentItem().getId()));
        // The viewers array appears only once the view has been reported.
        Backend.waitFor(() -> hey.has("viewers"));
    }

    /** A hey opened from chat's hey card shows its user's name, which only the hey read by its id carries. */
    @Test
    public void aHeyOpenedFromChatShowsItsUsersName() throws Exception {
        // The stored hey carries a nested user object with the name; no HeyList supplies one here.
        backend.store.heys.add(JsonParser.parseString("{'id':'501','user_id':'user_ann','type':1,'user':{'id':'user_ann','name':'Ann'}}").getAsJsonObject());
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "chat").withString("hey_id", "501").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        screen.onWindowFocusChanged(true);
        HeyDetailItemFragment page = (HeyDetailItemFragment) screen.getCurrentFragment();
        Backend.waitFor(() -> "501".equals(page.currentItem().getId()));
        assertEquals("Ann", ((TextView) page.requireView().findViewById(R.id.heyDetailUserName)).getText().toString());
    }

    /** A hey opened from the follow feed (from "minezo", as its story row and HeyDetailRouter send it) counts as viewed from there (source 7). */
    @Test
    public void aHeyViewedFromTheFollowFeedSaysSo() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "m1");
        hey.addProperty("user_id", "user_ann");
        hey.addProperty("type", 1);
        backend.store.heys.add(hey);
        openAnnsHey("m1", "minezo");
        // Exactly one viewer entry must appear, and its source is checked below.
        Backend.waitFor(() -> hey.has("viewers") && hey.getAsJsonArray("viewers").size() == 1);
        assertEquals(7, hey.getAsJsonArray("viewers").get(0).getAsJsonObject().get("source").getAsInt());
    }

    /** On a new install the first-run guide holds the first of Ann's heys still: shown under it, it counts as viewed. */
    @Test
    public void aHeyHeldStillByTheFirstRunGuideCountsAsViewed() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "g1");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        ArrayList<HeyList> lists = new ArrayList<>();
        // Two unviewed heys; the guide must be showing over the first before its view is checked.
        lists.add(heyList("user_ann", "Ann", photo("g1", false), photo("g2", false)));
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card").withParcelableArrayList("heylist", lists).getIntent(RuntimeEnvironment.getApplication())).setup().get();
        screen.onWindowFocusChanged(true);
        assertTrue(screen.isGuideShowing());
        Backend.waitFor(() -> hey.has("viewers"));
    }

    /** A booked live's sticker: cancelling it (its dialog confirmed) cancels it on the stand-in and offers booking again. */
    @Test
    public void cancellingABookedLiveOffersBookingAgain() throws Exception {
        // booked_stickers lists "77", the same id as the appointment sticker below, so the sticker
        // starts out booked.
        JsonObject hey = JsonParser.parseString("{'id':'1003','user_id':'user_ann','type':1,'booked_stickers':['77']}").getAsJsonObject();
        // float_stickers is stored as a JSON string, not an array; the appointment time is one day
        // (86,400,000 ms) ahead, so it lies in the future.
        hey.addProperty("float_stickers", "[{'type':'appointment','value':{'id':77,'time':" + (System.currentTimeMillis() + 86_400_000L)
                + "},'sticker_location':{'center_position':{'x_ratio':0.5,'y_ratio':0.5},'width_ratio':0.6}}]");
        backend.store.heys.add(hey);
        HeyDetailActivity screen = openAnnsHey("1003", "card");
        android.view.View page = ((HeyDetailItemFragment) screen.getCurrentFragment()).requireView();
        // tv_booked may not exist until the stickers are loaded, hence the null check.
        Backend.waitFor(() -> page.findViewById(R.id.tv_booked) != null && page.findViewById(R.id.tv_booked).isShown());
        // The positive button of the latest dialog confirms the cancellation.
        page.findViewById(R.id.tv_booked).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions must hold: the store's list is empty and tv_booking is shown again.
        Backend.waitFor(() -> hey.getAsJsonArray("booked_stickers").size() == 0 && page.findViewById(R.id.tv_booking).isShown());
    }

    /** Back from the background with the comment panel open, a video hey stays paused under the panel. */
    @Test
    public void aHeyWithItsCommentPanelOpenStaysPausedWhenTheAppComesBack() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        ArrayList<HeyList> lists = new ArrayList<>();
        // A type 2 .mp4 item, so the page plays video.
        lists.add(heyList("user_ann", "Ann", new HeyItem("1001", 2, "file:///hey/1001.mp4", false)));
        ActivityController<HeyDetailActivity> screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card").withParcelableArrayList("heylist", lists).getIntent(RuntimeEnvironment.getApplication()))
                .setup().windowFocusChanged(true);
        View page = ((HeyDetailItemFragment) screen.get().getCurrentFragment()).requireView();
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        Backend.waitFor(() -> page.findViewById(R.id.layout_comments).getVisibility() == View.VISIBLE);

        // Focus is dropped on pause and given back after resume, as on a real background round
        // trip; the video must stay in PAUSE and not start again under the open panel.
        screen.pause().windowFocusChanged(false).stop().restart().start().resume().windowFocusChanged(true);
        assertEquals(ShadowVideoView.PAUSE, shadowOf((VideoView) page.findViewById(R.id.heyDetailVideoView)).getCurrentVideoState());
    }
}
