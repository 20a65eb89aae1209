package com.lorvodex.matrix.telmero.refactor.category;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.redview.widgets.StaticLayoutTextView;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import app.explore.feed.track.ExploreCache;
import app.telmero.presenter.TelmeRoPresenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's explore tab (FeedCategoryFragment on the recommend channel): the channel feed shows the
 * stand-in's notes, newest first; a tapped note card opens the note page by the link the feed sends, and a card's
 * like button likes the note on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExploreFeedTest {
    @Rule
    public final Backend backend = new Backend();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u2");
        author.addProperty("nickname", "Lena");
        store.users.put("u2", author);
        store.notes.add(note("n1", "Lake at dawn"));
        store.notes.add(note("n2", "Market noodles"));
    }

    private static JsonObject note(String id, String title) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("title", title);
        note.addProperty("type", "normal");
        note.addProperty("user_id", "u2");
        note.addProperty("likes", 0);
        return note;
    }

    private static List<String> noteIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof NoteItemBean) {
                ids.add(((NoteItemBean) item).getId());
            }
        }
        return ids;
    }

    private static Activity openExploreTab() {
        Activity launcher = Robolectric.buildActivity(IndexActivity.class).setup().get(); // it opens on the explore page
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private static View find(View view, String text) {
        return withText(view, text, true);
    }

    @Test
    public void theExploreTabShowsTheStandInNotesAndATappedCardOpensTheNote() throws Exception {
        Activity launcher = openExploreTab();
        RecyclerView feed = launcher.findViewById(R.id.mLoadMoreRecycleView);

        waitFor(() -> noteIds(feed).size() == 2);
        assertEquals(List.of("n2", "n1"), noteIds(feed));

        layOut(feed);
        int first = ((MultiTypeAdapter) feed.getAdapter()).getItems().indexOf(
                ((MultiTypeAdapter) feed.getAdapter()).getItems().stream()
                        .filter(item -> item instanceof NoteItemBean).findFirst().get());
        feed.findViewHolderForAdapterPosition(first).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.lorvodex.matrix.v2.notedetail.NoteDetailActivity", opened.getComponent().getClassName());
        assertEquals("n2", opened.getStringExtra("id"));

        feed.findViewHolderForAdapterPosition(first + 1).itemView.findViewById(R.id.layout_like_num).performClick();
        waitFor(() -> store.likedNotes.contains("n1"));
    }

    /**
     * With the negative-feedback flag on, a long press on a card opens the feedback panel (CommonFeedBackBuilder)
     * and a picked reason goes to the stand-in (the panel reads the card's recommendation track id).
     */
    @Test
    public void longPressFeedbackOnACardSendsThePickedReason() throws Exception {
        System.setProperty("lorvodex.config.Andr_negative_feedback", "1");
        try {
            Activity launcher = openExploreTab();
            RecyclerView feed = launcher.findViewById(R.id.mLoadMoreRecycleView);
            waitFor(() -> noteIds(feed).size() == 2);
            layOut(feed);
            feed.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            View root = launcher.getWindow().getDecorView();
            String reason = launcher.getString(R.string.matrix_feedback_dislike_type);
            waitFor(() -> find(root, reason) != null);
            View option = find(root, reason);
            while (!(option.getParent() instanceof RecyclerView)) {
                option = (View) option.getParent();
            }
            option.performClick();
            waitFor(() -> store.dislikes.size() == 1);
            assertEquals("n2", store.dislikes.get(0).get("note_id").getAsString());
        } finally {
            System.clearProperty("lorvodex.config.Andr_negative_feedback");
        }
    }

    /** A card shows its note's title: the card reads "display_title". */
    @Test
    public void aCardShowsItsNotesTitle() throws Exception {
        store.notes.add(note("title1", "Harbour lights")); // an id no other test's card has (titles are kept by note id)
        RecyclerView feed = openExploreTab().findViewById(R.id.mLoadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 3);
        layOut(feed);
        StaticLayoutTextView title = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.static_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Harbour lights", title.getLayout().getText().toString());
    }

    /** A video note (its "video" as the note page reads it) shows with the others, its video as the cards read it. */
    @Test
    public void aVideoNoteShowsWithItsVideo() throws Exception {
        JsonObject video = note("video1", "Boat ride");
        video.addProperty("type", "video");
        video.add("video", com.google.gson.JsonParser.parseString("{'id':'v1','url':'http://127.0.0.1:1/v1.mp4','width':720,'height':1280}"));
        store.notes.add(video);
        RecyclerView feed = openExploreTab().findViewById(R.id.mLoadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 3);
        NoteItemBean card = (NoteItemBean) ((MultiTypeAdapter) feed.getAdapter()).getItems().get(0);
        assertEquals("http://127.0.0.1:1/v1.mp4", card.videoInfo.getUrl());
    }

    /** A card opens its note again on a second tap (the card's click tracker reads its recommendation's reason). */
    @Test
    public void aCardOpensItsNoteAgainOnASecondTap() throws Exception {
        Activity launcher = openExploreTab();
        RecyclerView feed = launcher.findViewById(R.id.mLoadMoreRecycleView);
        waitFor(() -> noteIds(feed).size() == 2);
        layOut(feed);
        View card = feed.findViewHolderForAdapterPosition(0).itemView;
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("n2", shadowOf(launcher).getNextStartedActivity().getStringExtra("id"));
        Thread.sleep(600); // past the card's tap throttle
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(launcher).getNextStartedActivity();
        assertEquals("n2", again == null ? null : again.getStringExtra("id"));
    }

    /** Back after the process was gone (the launcher restored on explore), the feed shows the notes it kept on the
     * device (ExploreCache's first page) at once, as the stand-in now has none. */
    @Test
    public void theFeedComesBackFromTheDeviceAfterTheProcessWasGone() throws Exception {
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        waitFor(() -> noteIds(screen.get().findViewById(R.id.mLoadMoreRecycleView)).size() == 2);
        Bundle state = new Bundle();
        screen.saveInstanceState(state).pause().stop().destroy();
        java.lang.reflect.Field kept = ExploreCache.class.getDeclaredField("lists"); // the process's memory goes with it
        kept.setAccessible(true);
        ((java.util.Map<?, ?>) kept.get(ExploreCache.INSTANCE)).clear();
        store.notes.clear();
        RecyclerView feed = Robolectric.buildActivity(IndexActivity.class).setup(state).get().findViewById(R.id.mLoadMoreRecycleView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("n2", "n1"), noteIds(feed));
    }

    /** A page that ends in an advertisement keeps its last note's cursor, so the next page goes on after that note. */
    @Test
    public void aPageEndingInAnAdvertisementKeepsTheLastNotesCursor() {
        View feed = openExploreTab().findViewById(R.id.mLoadMoreRecycleView);
        while (!(feed instanceof ExploreView)) {
            feed = (View) feed.getParent();
        }
        TelmeRoPresenter presenter = new TelmeRoPresenter((ExploreView) feed);
        NoteItemBean note = new NoteItemBean();
        note.cursorScore = "n2";
        NoteItemBean ad = new NoteItemBean();
        ad.modelType = "advertisement";
        presenter.processNotes(List.of(note, ad), "homefeed_recommend");
        assertEquals("n2", presenter.lastCursorScore);
    }
}
