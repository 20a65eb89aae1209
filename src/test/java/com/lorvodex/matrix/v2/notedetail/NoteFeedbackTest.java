package com.lorvodex.matrix.v2.notedetail;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.tapTab;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import app.core.utils.rx.RxUtils;
import app.location.LocationService2;

/**
 * The note page's feedback, from its dislike button (NoteReportController): the "not interested" sheet
 * (DislikeLayer) and, with the negative-feedback flag on, the feedback menu (NoteDetailFeedbackDialog), whose
 * "this author" reason on a followed author asks first (ConfirmIsFollowAuthorDialog). Reasons come from the
 * backend stand-in, and what is picked goes back to it. A note opened from a nearby card: the dislike drops the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteFeedbackTest {
    private static final String NEGATIVE_FEEDBACK = "lorvodex.config.Andr_negative_feedback";
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Before
    public void startBackend() throws Exception {
        String base = backend.server.baseUrl();
        Store store = backend.store;
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        author.addProperty("fstatus", "follows");
        store.users.put("u7", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", "Harbour at dusk");
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "n1.jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        images.add(image);
        note.add("images_list", images);
        store.notes.add(note);
    }

    @After
    public void stopBackend() {
        System.clearProperty(NEGATIVE_FEEDBACK);
        LocationService2.setInstance(null);
    }

    private static View find(View view, String text) {
        return withText(view, text, true);
    }

    /** Taps a reason's row (the list item that holds the text). */
    private static void tapRow(Dialog dialog, String text) throws InterruptedException {
        waitFor(() -> find(dialog.getWindow().getDecorView(), text) != null);
        View row = find(dialog.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the note page as a note card does and taps its dislike button once the reasons are there. */
    private Dialog openFeedback(String firstReason) throws InterruptedException {
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        card.getUser().setUserid("u7");
        return openFeedback(noteLink("n1", "music_page", card), firstReason);
    }

    private NoteDetailActivity notePage;

    private Dialog openFeedback(Intent link, String firstReason) throws InterruptedException {
        notePage = Robolectric.buildActivity(NoteDetailActivity.class, link).setup().get();
        View screen = notePage.getWindow().getDecorView();
        waitFor(() -> screen.findViewById(R.id.noteReportTV) != null && screen.findViewById(R.id.noteReportTV).isShown());
        // the reasons load beside the note: until they are in, the sheet opens empty
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            screen.findViewById(R.id.noteReportTV).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), firstReason) != null) {
                return dialog;
            }
            assertTrue(System.currentTimeMillis() < deadline);
            if (dialog != null) {
                dialog.dismiss();
            }
            Thread.sleep(600);
            // the button's clicks are throttled (RxUtils.DEFAULT_THROTTLE_MS) on the main looper's clock, which only
            // moves when a test moves it: past the throttle, the next tap gets through
            ShadowSystemClock.advanceBy(Duration.ofMillis(RxUtils.DEFAULT_THROTTLE_MS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void notInterestedSheetSendsThePickedReason() throws Exception {
        Dialog sheet = openFeedback("Not interested in this note");

        tapRow(sheet, "Not interested in this note");
        waitFor(() -> backend.store.dislikes.size() == 1 && !sheet.isShowing());
        JsonObject dislike = backend.store.dislikes.get(0);
        assertEquals("n1", dislike.get("target_id").getAsString());
        assertEquals("noteDetail_content", dislike.get("feedback_type").getAsString());
    }

    /** A followed author: the menu's "this author" asks first; unfollow there unfollows and sends the reason. */
    @Test
    public void feedbackMenuAuthorReasonConfirmsUnfollow() throws Exception {
        System.setProperty(NEGATIVE_FEEDBACK, "1");
        Dialog menu = openFeedback("Not for me");

        tapRow(menu, "Not for me");
        tapRow(menu, "This author");
        waitFor(() -> !menu.isShowing() && ShadowDialog.getLatestDialog() != menu);
        Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(confirm::isShowing);
        confirm.findViewById(R.id.cancelFollow).performClick();
        waitFor(() -> backend.store.dislikes.size() == 1 && !confirm.isShowing());
        assertEquals("u7", backend.store.dislikes.get(0).get("target_id").getAsString());
        assertEquals("noteDetailNew_author", backend.store.dislikes.get(0).get("feedback_type").getAsString());
        assertEquals("none", backend.store.users.get("u7").get("fstatus").getAsString());
    }

    /** The close of the menu's title closes the menu. */
    @Test
    public void feedbackMenuClosesFromItsTitle() throws Exception {
        System.setProperty(NEGATIVE_FEEDBACK, "1");
        Dialog menu = openFeedback("Not for me");

        menu.findViewById(R.id.titleClose).performClick();
        waitFor(() -> !menu.isShowing());
    }

    private static int positionOf(RecyclerView feed, String noteId) {
        List<?> items = ((MultiTypeAdapter) feed.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof NoteItemBean && ((NoteItemBean) items.get(i)).getId().equals(noteId)) {
                return i;
            }
        }
        return -1;
    }

    /** A card of the nearby feed opens the note page for a result: a dislike there drops the card from the feed. */
    @Test
    public void aDislikeOnANoteFromTheNearbyFeedDropsItsCard() throws Exception {
        backend.store.notes.get(0).addProperty("geo", "31.23,121.47");
        JsonObject second = backend.store.notes.get(0).deepCopy();
        second.addProperty("id", "n2");
        backend.store.notes.add(second);
        LocationService2.of(RuntimeEnvironment.getApplication()).locationHelper.setManualLocation(31.23, 121.47);
        Activity launcher = Robolectric.buildActivity(IndexActivity.class).setup().get();
        tapTab(launcher, R.string.nearby_tab);
        RecyclerView feed = launcher.findViewById(R.id.loadMoreRecycleView);
        waitFor(() -> feed.getAdapter() != null && positionOf(feed, "n2") > 0 && positionOf(feed, "n1") > 0);
        layOut(feed);
        feed.findViewHolderForAdapterPosition(positionOf(feed, "n2")).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(launcher).getNextStartedActivityForResult();

        Dialog sheet = openFeedback(opened.intent, "Not interested in this note");
        tapRow(sheet, "Not interested in this note");
        waitFor(() -> backend.store.dislikes.size() == 1 && !sheet.isShowing());
        notePage.finish();
        shadowOf(launcher).receiveResult(opened.intent, shadowOf(notePage).getResultCode(), shadowOf(notePage).getResultIntent());
        waitFor(() -> positionOf(feed, "n2") < 0);
        assertTrue(positionOf(feed, "n1") > 0);
    }
}
