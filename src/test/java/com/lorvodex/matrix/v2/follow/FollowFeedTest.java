package com.lorvodex.matrix.v2.follow;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.holding;
import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.heylist.HeyDetailActivity;
import com.lorvodex.hey.heylist.HeyDetailItemFragment;
import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog;
import com.lorvodex.testkit.Backend;

import app.hey.notify.HeyNotifier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's follow tab (FollowFragment): the notes of the users the signed-in user follows, from the backend
 * stand-in, each as a note card with its text; a card's like likes the note on the stand-in and counts it, its comment button opens
 * the note's comments, and a card's next step
 * (103, the same prop: FeedActions.openSameProp) opens the prop the step names, loaded from the stand-in, whose topic
 * text opens the topic and closes the sheet; a hey posted while the tab is open opens its story page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FollowFeedTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    private static View find(View view, String text) {
        return holding(view, text, false);
    }

    /** A followed user's picture note n1 in the stand-in. */
    /** Eleven copies of the note (n2 .. n12) above it: the feed's first page and a next one. */
    private void addCopiesAbove(JsonObject first) {
        for (int i = 2; i <= 12; i++) {
            JsonObject note = first.deepCopy();
            note.addProperty("id", "n" + i);
            backend.store.notes.add(0, note);
        }
    }

    /** Scrolls the feed to its end (the next page in: twelve cards) and back to the first card. */
    private static void scrollToItsEndAndBack(RecyclerView list) throws Exception {
        java.util.function.LongSupplier cards = () -> ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter()).getItems()
                .stream().filter(com.lorvodex.matrix.minezo.entities.FriendPostFeed.class::isInstance).count();
        layOut(list);
        list.scrollBy(0, 100_000);
        waitFor(() -> cards.getAsLong() == 12);
        layOut(list);
        list.scrollBy(0, 100_000);
        list.scrollBy(0, -1_000_000);
        layOut(list);
    }

    private JsonObject addFollowedNote() {
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u7");
        user.addProperty("nickname", "Mira");
        user.addProperty("fstatus", "follows");
        backend.store.users.put("u7", user);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", "Harbour at dusk");
        note.addProperty("desc", "Boats coming in");
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://127.0.0.1:1/n1.jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        images.add(image);
        note.add("images_list", images);
        backend.store.notes.add(note);
        return note;
    }

    /** Opens the launcher's follow tab and waits for the note's card. */
    private static RecyclerView openFollowTab(IndexActivity home) throws Exception {
        tapTab(home, R.string.follow_tab);
        RecyclerView list = home.findViewById(R.id.mineZoRecyclerView);
        waitFor(() -> {
            layOut(list);
            return find(list, "Mira") != null && find(list, "Boats coming in") != null;
        });
        return list;
    }

    @Test
    public void followTabShowsTheFollowedUsersNotes() throws Exception {
        addFollowedNote();
        openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
    }

    @Test
    public void likeOnACardLikesTheNote() throws Exception {
        addFollowedNote().addProperty("likes", 7);
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        list.findViewById(R.id.noteLikeLayout).performClick();
        waitFor(() -> {
            layOut(list);
            return backend.store.likedNotes.contains("n1")
                    && ((TextView) list.findViewById(R.id.noteLikeTV)).getText().toString().equals("8");
        });
    }

    /** A card shows its note's comments under it, from the stand-in: a comment written earlier is there on the next load. */
    @Test
    public void aCardShowsItsNotesComments() throws Exception {
        addFollowedNote();
        addComment("{'id':'u7','nickname':'Mira'}");
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        waitFor(() -> {
            layOut(list);
            return draws(list, "Mira") && draws(list, "Lovely light");
        });
    }

    /** A comment by a user without a nickname does not keep the feed from loading; the card shows it. */
    @Test
    public void aCommentByAUserWithoutANicknameShows() throws Exception {
        addFollowedNote();
        addComment("{'id':'u9'}");
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        waitFor(() -> {
            layOut(list);
            return draws(list, "Lovely light");
        });
    }

    /** The stand-in's comment "Lovely light" on note n1, by the given user. */
    private void addComment(String user) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c1");
        comment.addProperty("note_id", "n1");
        comment.addProperty("content", "Lovely light");
        comment.add("user", com.google.gson.JsonParser.parseString(user));
        backend.store.comments.add(comment);
    }

    /** Whether a comment row of the view's tree (a StaticLayoutTextView, drawn from its laid-out text) holds the part. */
    private static boolean draws(View view, String part) {
        boolean found = view instanceof com.lorvodex.redview.widgets.StaticLayoutTextView
                && ((com.lorvodex.redview.widgets.StaticLayoutTextView) view).getLayout() != null
                && ((com.lorvodex.redview.widgets.StaticLayoutTextView) view).getLayout().getText().toString().contains(part);
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = draws(((ViewGroup) view).getChildAt(i), part);
        }
        return found;
    }

    /** A card drawn again (a refresh, a scroll back) takes a double tap on its text as one like. */
    @Test
    public void aRedrawnCardsDoubleTapLikesOnce() throws Exception {
        addFollowedNote().addProperty("likes", 7);
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        for (int i = 0; i < 5; i++) {
            list.getAdapter().notifyItemChanged(list.getChildAdapterPosition(list.findContainingItemView(find(list, "Boats coming in"))));
            layOut(list);
        }
        View text = list.findViewById(R.id.optimizedFollowNoteTextView);
        long t = android.os.SystemClock.uptimeMillis();
        for (long at : new long[] {t, t + 150}) {
            text.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            text.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        }
        waitFor(() -> backend.store.likedNotes.contains("n1"));
        Thread.sleep(1000);
        layOut(list);
        assertEquals("8", ((TextView) list.findViewById(R.id.noteLikeTV)).getText().toString());
    }

    /** A card's comment button on a note with comments opens the comment sheet with the note's comments. */
    @Test
    public void commentButtonOpensTheNotesComments() throws Exception {
        addFollowedNote();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c1");
        comment.addProperty("note_id", "n1");
        comment.addProperty("content", "Lovely light");
        comment.addProperty("time", 1_700_000_000_000L);
        JsonObject user = new JsonObject();
        user.addProperty("id", "u7");
        user.addProperty("nickname", "Mira");
        comment.add("user", user);
        backend.store.comments.add(comment);

        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        list.findViewById(R.id.noteCommentLayout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VideoCommentListDialog && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lovely light") != null);
    }

    @Test
    public void nextStepOpensThePropFromTheBackend() throws Exception {
        JsonObject prop = new JsonObject();
        prop.addProperty("prop_id", "57");
        prop.addProperty("name", "Snow globe");
        prop.addProperty("description", "Falling snow over the picture");
        prop.addProperty("use_count_desc", "#snow globe");
        JsonObject topic = new JsonObject();
        topic.addProperty("link", "xhsdiscover://other_user_page?uid=u7");
        prop.add("topic", topic);
        JsonObject step = new JsonObject();
        step.addProperty("type", 103);
        step.addProperty("title", "Same prop");
        step.add("prop", prop);
        addFollowedNote().add("next_step", step);

        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = openFollowTab(home);
        // the step shows on the card; only its tap opens the sheet
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.followNnsLayout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> "Snow globe".equals(((TextView) sheet.findViewById(R.id.title)).getText().toString()));
        waitFor(() -> "Falling snow over the picture".equals(((TextView) sheet.findViewById(R.id.content)).getText().toString()));

        sheet.findViewById(R.id.clickText).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertFalse(sheet.isShowing());
    }

    /** A hey posted while the follow tab is open (the hey module's success event) opens the story page on that hey. */
    @Test
    public void aPostedHeyOpensItsStoryPage() throws Exception {
        addFollowedNote();
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        openFollowTab(home);
        HeyNotifier.notifyFollowSuccess(new PostSession(), new HeyItem("h9", 1, "file:///hey/h9.jpg", false));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        HeyDetailActivity page = Robolectric.buildActivity(HeyDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> page.getCurrentFragment() != null
                && "h9".equals(((HeyDetailItemFragment) page.getCurrentFragment()).currentItem().getId()));
    }

    /** A followed user's hey shows as a hey card on the feed (the stand-in's hey cards); a tap opens its story page. */
    @Test
    public void aFollowedUsersHeyCardOpensItsStoryPage() throws Exception {
        IndexActivity home = openWithAFollowedUsersHey();
        RecyclerView list = home.findViewById(R.id.mineZoRecyclerView);
        waitFor(() -> {
            layOut(list);
            return list.findViewById(R.id.iv_hey_card) != null;
        });
        ((View) list.findViewById(R.id.iv_hey_card).getParent()).performClick();
        assertOpensHey77(home);
    }

    /** A followed user's hey shows in the feed's story row (the stand-in's stories); a tap opens its story page. */
    @Test
    public void aFollowedUsersHeyShowsInTheStoryRow() throws Exception {
        IndexActivity home = openWithAFollowedUsersHey();
        RecyclerView list = home.findViewById(R.id.mineZoRecyclerView);
        List<View> story = new ArrayList<>();
        waitFor(() -> {
            layOut(list);
            ViewGroup row = list.findViewById(R.id.storyRecycleView);
            for (int i = 0; row != null && i < row.getChildCount(); i++) {
                if (find(row.getChildAt(i), "Mira") != null) {
                    story.add(row.getChildAt(i));
                }
            }
            return !story.isEmpty();
        });
        story.get(0).performClick();
        assertOpensHey77(home);
    }

    /** The follow tab opened with the followed user's note and hey 77 in the stand-in. */
    private IndexActivity openWithAFollowedUsersHey() throws Exception {
        addFollowedNote();
        backend.store.heys.add(com.google.gson.JsonParser.parseString("{'id':'77','user_id':'u7','type':1,'url':'file:///hey/77.jpg',"
                + "'viewed':false,'user':{'id':'u7','name':'Mira','image':'file:///u7.jpg'}}").getAsJsonObject());
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        openFollowTab(home);
        return home;
    }

    private static void assertOpensHey77(IndexActivity home) throws Exception {
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        HeyDetailActivity page = Robolectric.buildActivity(HeyDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> page.getCurrentFragment() != null
                && "77".equals(((HeyDetailItemFragment) page.getCurrentFragment()).currentItem().getId()));
    }

    /** The cards' collect buttons, the list laid out first. */
    private static List<View> collectButtons(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view.getId() == R.id.noteCollectLayout) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(collectButtons(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** With a board not required (andr_fav_board_not_required), a card's collect collects the note; the tip's "add to
     * board" opens the board sheet, and once the tip is gone no screen opens and the next card's collect goes through. */
    @Test
    public void collectWithoutABoardCollectsEachCard() throws Exception {
        System.setProperty("lorvodex.config.andr_fav_board_not_required", "1");
        try {
            addFollowedNote();
            JsonObject second = backend.store.notes.get(0).deepCopy();
            second.addProperty("id", "n2");
            backend.store.notes.add(second);
            JsonObject board = new JsonObject();
            board.addProperty("id", "b1");
            board.addProperty("user_id", backend.store.meId);
            board.addProperty("name", "Trips");
            board.add("note_ids", new com.google.gson.JsonArray());
            backend.store.boards.put("b1", board);
            IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
            RecyclerView list = openFollowTab(home);
            collectButtons(list).get(0).performClick();
            waitFor(() -> backend.store.collectedNotes.size() == 1 && find(home.getWindow().getDecorView(), "添加至专辑") != null);
            find(home.getWindow().getDecorView(), "添加至专辑").performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Trips") != null);
            ShadowDialog.getLatestDialog().dismiss();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(home).getNextStartedActivity());
            collectButtons(list).get(1).performClick();
            waitFor(() -> backend.store.collectedNotes.size() == 2);
        } finally {
            System.clearProperty("lorvodex.config.andr_fav_board_not_required");
        }
    }

    /** On a phone-sized screen a picture card seen for 5 s shows the double-tap guide the first time. */
    @Test
    @Config(sdk = 35, qualifiers = "w411dp-h891dp")
    public void aCardSeenFiveSecondsShowsTheDoubleTapGuide() throws Exception {
        addFollowedNote();
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        for (int i = 0; i < 6 && list.findViewById(R.id.doubleClickGuide).getVisibility() != View.VISIBLE; i++) {
            layOut(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.doubleClickGuide).getVisibility());
    }

    /** At the feed's end (an empty page leaves off the list's load-more row) a scroll asks for no more pages: a note
     * the stand-in gains below the last one does not come in (each scroll there asked again). */
    @Test
    public void theFeedsEndAsksForNoMorePages() throws Exception {
        addFollowedNote();
        for (int i = 2; i <= 12; i++) {
            JsonObject note = backend.store.notes.get(0).deepCopy();
            note.addProperty("id", "n" + i);
            backend.store.notes.add(note);
        }
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        java.util.function.Supplier<List<?>> items = () -> ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter()).getItems();
        java.util.function.LongSupplier cards = () -> items.get().stream().filter(com.lorvodex.matrix.minezo.entities.FriendPostFeed.class::isInstance).count();
        for (int round = 0; round < 3; round++) {
            layOut(list);
            list.scrollBy(0, -500);
            list.scrollBy(0, 100_000);
            if (round == 0) {
                waitFor(() -> cards.getAsLong() == 12);
            } else if (round == 1) {
                waitFor(() -> !(items.get().get(items.get().size() - 1) instanceof com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean));
                JsonObject older = backend.store.notes.get(0).deepCopy();
                older.addProperty("id", "n0");
                backend.store.notes.add(0, older);
            }
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(12, cards.getAsLong());
    }

    /** The follow tab tapped again while shown (FollowController: "a tab click") loads the feed again: a new note shows. */
    @Test
    public void aSecondTapOnTheFollowTabLoadsItAgain() throws Exception {
        JsonObject more = addFollowedNote().deepCopy();
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = openFollowTab(home);
        more.addProperty("id", "n2");
        more.addProperty("desc", "Nets drying on the quay");
        backend.store.notes.add(more);
        tapTab(home, R.string.follow_tab);
        waitFor(() -> {
            layOut(list);
            return find(list, "Nets drying on the quay") != null;
        });
    }

    /** The next page after a card whose note was deleted since holds the notes below it (it came empty, as at the end). */
    @Test
    public void theNextPageAfterACardDeletedSinceHoldsTheNotesBelowIt() throws Exception {
        JsonObject first = addFollowedNote();
        for (int i = 2; i <= 12; i++) {
            JsonObject note = first.deepCopy();
            note.addProperty("id", "n" + i);
            backend.store.notes.add(note);
        }
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        java.util.function.LongSupplier cards = () -> ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter()).getItems()
                .stream().filter(com.lorvodex.matrix.minezo.entities.FriendPostFeed.class::isInstance).count();
        waitFor(() -> cards.getAsLong() == 10);
        backend.store.deletedNotes.add("n3"); // the last card's note
        layOut(list);
        list.scrollBy(0, 100_000);
        waitFor(() -> cards.getAsLong() == 12);
    }

    /** In a feed longer than the screen, a liked card scrolled away (the feed paged to its end) and back still counts
     * its like (it showed the count it had when the feed loaded). */
    @Test
    public void aLikedCardScrolledAwayAndBackKeepsItsLikeCount() throws Exception {
        JsonObject first = addFollowedNote();
        first.addProperty("likes", 7);
        addCopiesAbove(first);
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        list.findViewById(R.id.noteLikeLayout).performClick();
        waitFor(() -> backend.store.likedNotes.contains("n1") && ((TextView) list.findViewById(R.id.noteLikeTV)).getText().toString().equals("8"));

        scrollToItsEndAndBack(list);
        assertEquals("8", ((TextView) list.findViewById(R.id.noteLikeTV)).getText().toString());
    }

    /** With a board not required, a card collected and scrolled away (the feed paged to its end) and back still counts
     * its collect (it showed the count it had when the feed loaded). */
    @Test
    public void aCollectedCardScrolledAwayAndBackKeepsItsCollectCount() throws Exception {
        System.setProperty("lorvodex.config.andr_fav_board_not_required", "1");
        try {
            JsonObject first = addFollowedNote();
            first.addProperty("collected_count", 4);
            addCopiesAbove(first);
            RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
            list.findViewById(R.id.noteCollectLayout).performClick();
            waitFor(() -> backend.store.collectedNotes.contains("n1") && ((TextView) list.findViewById(R.id.noteCollectTV)).getText().toString().equals("5"));

            scrollToItsEndAndBack(list);
            assertEquals("5", ((TextView) list.findViewById(R.id.noteCollectTV)).getText().toString());
        } finally {
            System.clearProperty("lorvodex.config.andr_fav_board_not_required");
        }
    }

    /** A local CDN answering each request with a filter animation (once beforeEachAnswer has run), the external
     * storage it is downloaded into mounted, and the note's first picture given its filter f1 there. */
    private static com.sun.net.httpserver.HttpServer serveFilterOf(JsonObject note, Runnable beforeEachAnswer) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer cdn = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/", exchange -> {
            beforeEachAnswer.run();
            byte[] body = "filter animation".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        JsonObject filter = new JsonObject();
        filter.addProperty("filter_id", "f1");
        filter.addProperty("filter_url", "http://127.0.0.1:" + cdn.getAddress().getPort() + "/glow.mp4");
        note.getAsJsonArray("images_list").get(0).getAsJsonObject().add("filter", filter);
        return cdn;
    }

    /** A card's picture filter, downloaded into the app's cache, is fetched again when the card shows again after the
     * system cleared the cache (it was handed the gone file to play). */
    @Test
    public void aFilterClearedFromTheCacheIsFetchedAgainWhenItsCardShows() throws Exception {
        JsonObject first = addFollowedNote();
        addCopiesAbove(first);
        com.sun.net.httpserver.HttpServer cdn = serveFilterOf(first, () -> { }); // the first card's picture only
        java.io.File played = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "filter/glow.mp4");
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        waitFor(played::isFile);
        layOut(list);
        list.scrollBy(0, 100_000);
        layOut(list);

        played.delete(); // the system clears the app's cache
        list.scrollBy(0, -1_000_000);
        layOut(list);
        waitFor(played::isFile);
        cdn.stop(0);
    }

    /** Cards whose pictures share a filter, shown while it downloads: it is fetched once and every card gets it (only
     * the last card asking heard of it, and each card started its own fetch of the same file). */
    @Test
    public void cardsSharingAFilterAllGetItFromOneFetch() throws Exception {
        java.util.concurrent.CountDownLatch shown = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger fetches = new java.util.concurrent.atomic.AtomicInteger();
        JsonObject first = addFollowedNote();
        com.sun.net.httpserver.HttpServer cdn = serveFilterOf(first, () -> {
            fetches.incrementAndGet();
            try {
                shown.await(10, java.util.concurrent.TimeUnit.SECONDS); // the cards are shown meanwhile
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        addCopiesAbove(first); // every card's picture has the filter
        RecyclerView list = openFollowTab(Robolectric.buildActivity(IndexActivity.class).setup().get());
        layOut(list);
        List<com.lorvodex.entities.XhsFilterModel> filters = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            Object item = ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter()).getItems().get(position);
            if (item instanceof com.lorvodex.matrix.minezo.entities.FriendPostFeed) {
                filters.add(((com.lorvodex.matrix.minezo.entities.FriendPostFeed) item).getNoteList().get(0).getImageList().get(0).getFilter());
            }
        }
        assertTrue(filters.size() > 1);
        shadowOf(Looper.getMainLooper()).idle(); // the shown cards bind their filters: each asks for it

        shown.countDown();
        waitFor(() -> filters.stream().allMatch(shownFilter -> shownFilter.getPath() != null));
        assertEquals(1, fetches.get());
        cdn.stop(0);
    }

    /** A comment sent from a card (its comment button, on a note with none yet) still counts on the card scrolled away
     * (the feed paged to its end) and back (it showed the count it had when the feed loaded). */
    @Test
    public void aCardsSentCommentStillCountsWhenScrolledAwayAndBack() throws Exception {
        JsonObject first = addFollowedNote();
        addCopiesAbove(first);
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = openFollowTab(home);
        list.findViewById(R.id.noteCommentLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity page = Robolectric.buildActivity(
                com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) page.findViewById(R.id.mContentET)).setText("Lovely light");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mSendTV).performClick();
        waitFor(() -> {
            layOut(list);
            return !backend.store.comments.isEmpty() && ((TextView) list.findViewById(R.id.noteCommentTV)).getText().toString().equals("1");
        });

        scrollToItsEndAndBack(list);
        assertEquals("1", ((TextView) list.findViewById(R.id.noteCommentTV)).getText().toString());
    }

    /** A hey seen on the story page the story row opened counts as seen back on the row (the page tells the feed,
     * viewHey): the row tapped again opens the user's next hey, not the one seen. */
    @Test
    public void aHeySeenFromTheStoryRowIsNotStartedAgain() throws Exception {
        addFollowedNote();
        for (String id : new String[]{"77", "78"}) {
            backend.store.heys.add(com.google.gson.JsonParser.parseString("{'id':'" + id + "','user_id':'u7','type':1,"
                    + "'url':'file:///hey/" + id + ".jpg','viewed':false,'user':{'id':'u7','name':'Mira'}}").getAsJsonObject());
        }
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = openFollowTab(home);
        android.content.Intent first = tapStory(home, list);
        assertEquals(0, first.getIntExtra("heyStartIndex", -1));
        HeyDetailActivity page = Robolectric.buildActivity(HeyDetailActivity.class, first).setup().get();
        page.onWindowFocusChanged(true);
        waitFor(() -> backend.store.heys.get(0).has("viewers"));
        page.finish();

        assertEquals(1, tapStory(home, list).getIntExtra("heyStartIndex", -1));
    }

    /** Taps the story row's Mira and gives the screen it opened. */
    private static android.content.Intent tapStory(IndexActivity home, RecyclerView list) throws Exception {
        List<View> story = new ArrayList<>();
        waitFor(() -> {
            layOut(list);
            ViewGroup row = list.findViewById(R.id.storyRecycleView);
            for (int i = 0; row != null && i < row.getChildCount(); i++) {
                if (find(row.getChildAt(i), "Mira") != null) {
                    story.add(row.getChildAt(i));
                }
            }
            return !story.isEmpty();
        });
        story.get(0).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }
}
