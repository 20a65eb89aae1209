/*
 * Drives the hey detail screen under Robolectric to check its comment features end to end. Each
 * test seeds a hey as JSON in the Backend rule's store, opens HeyDetailActivity through a router
 * intent carrying a one-item HeyList, taps views by id, and polls with waitFor until the UI or the
 * stored JSON changes. Assertions read comments, viewers and deleted flags straight from the JSON
 * objects the test added, so those objects are what the screen's requests change. Some tests skip
 * the UI and call a service API, the comment adapter, the input layout or a presenter directly.
 */
package com.lorvodex.hey.heylist;

import static com.lorvodex.testkit.Views.layOut;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyFollowUser;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.R;
import com.lorvodex.hey.heylist.comment.HeyDetailCommentDataAdapter;
import com.lorvodex.hey.heylist.comment.HeyDetailCommentLayout;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean.CommentBean;
import com.lorvodex.testkit.Backend;

import app.video.keyboard.KeyboardHeightProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Commenting on a hey in the story viewer: the page's comment entry opens the input, the sent comment goes to the
 * backend stand-in and floats over the hey as a bubble; the comments button opens the hey's comment panel with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyCommentTest {
    /**
     * JUnit makes a new test instance per test, so every test starts with a fresh rule and store;
     * store.heys is what the screen's requests read, and store.meId is the id sent comments carry.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Polls for up to 10 seconds of wall-clock time, alternating a 10 ms real sleep, which gives
     * other threads time to finish, with 20 ms of main-looper time, which runs posted UI work.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // idleFor advances the paused main looper's clock, so delayed posts fire without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so a timeout fails the test here
        // instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        // withText returns null when nothing under the view matches, so this is true as soon as
        // any descendant shows the text.
        return withText(view, text, false) != null;
    }

    /** The hey page on Ann's hey 1001, opened from its card. */
    private static View annsHeyPage() {
        // Assumes the first page is a HeyDetailItemFragment; requireView throws if that fragment's
        // view has not been created yet.
        return ((HeyDetailItemFragment) annsHeyScreen().get().getCurrentFragment()).requireView();
    }

    private static ActivityController<HeyDetailActivity> annsHeyScreen() {
        // user_ann is the same user_id the tests put on the stored hey JSON, so the page and the
        // store agree on the owner as well as on id 1001.
        return heyScreen(new HeyFollowUser("user_ann", "Ann"));
    }

    /** The hey page on the user's hey 1001, opened from its card. */
    private static ActivityController<HeyDetailActivity> heyScreen(HeyFollowUser user) {
        HeyList list = new HeyList();
        list.setUser(user);
        // One unviewed item with id 1001, type 1 and a .jpg URL.
        list.getHey_list().add(new HeyItem("1001", 1, "file:///hey/1001.jpg", false));
        ArrayList<HeyList> lists = new ArrayList<>();
        lists.add(list);
        // The intent carries from=card, the lists and index 0 to open the first list; setup()
        // takes the activity through create, start and resume.
        ActivityController<HeyDetailActivity> screen = Robolectric.buildActivity(HeyDetailActivity.class,
                Routers.build("xhsdiscover://hey/hey_id").withString("from", "card").withString("hey_id", "hey_id")
                        .withParcelableArrayList("heylist", lists).withInt("index", 0)
                        .getIntent(RuntimeEnvironment.getApplication())).setup();
        // Idling runs work posted during setup, such as fragment transactions, so
        // getCurrentFragment is ready for callers.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aCommentWrittenOnAHeyGoesToTheBackendAndShowsAsABubbleAndInItsPanel() throws Exception {
        // The hey is seeded before the page opens, so the page's requests find it from the start.
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        hey.addProperty("type", 1);
        backend.store.heys.add(hey);
        View page = annsHeyPage();

        // The entry opens the input; tv_leave_content below sends what is typed in et_content.
        page.findViewById(R.id.heyDetailCommentEntry).performClick();
        ((EditText) page.findViewById(R.id.et_content)).setText("Nice one");
        page.findViewById(R.id.tv_leave_content).performClick();

        // Waiting for the bubble before reading the JSON makes sure the send has reached the
        // store.
        waitFor(() -> shows(page.findViewById(R.id.layout_bubble_comments), "Nice one"));
        // The hey was seeded without a comments array; the send created it, and entry 0 is the
        // comment just sent.
        JsonObject sent = hey.getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Nice one", sent.get("content").getAsString());
        // The comment is attributed to meId, the current user, not to the hey's owner.
        assertEquals(backend.store.meId, sent.getAsJsonObject("from_user").get("user_id").getAsString());

        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        View panel = page.findViewById(R.id.layout_comments);
        // The panel must both become VISIBLE and list the new comment.
        waitFor(() -> panel.getVisibility() == View.VISIBLE && shows(panel, "Nice one"));
    }

    /** A comment typed past the input's 60 characters (send off) and then cut back to a short one is sent. */
    @Test
    public void aCommentCutBackFromOverSixtyIsSent() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        View page = annsHeyPage();

        page.findViewById(R.id.heyDetailCommentEntry).performClick();
        EditText input = page.findViewById(R.id.et_content);
        // 61 characters is one past the input's limit; replacing them with the 8-character text
        // must turn sending back on, or the click does nothing and the wait below times out.
        input.setText("x".repeat(61));
        input.setText("Nice one");
        page.findViewById(R.id.tv_leave_content).performClick();
        // Waits for exactly one comment, so a doubled send also fails the wait.
        waitFor(() -> hey.has("comments") && hey.getAsJsonArray("comments").size() == 1);
        assertEquals("Nice one", hey.getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** A comment shows its writer's name as it is now: renamed after commenting, the panel shows the new name. */
    @Test
    public void aCommentersNewNameShowsInThePanel() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        // The comment is posted through the service API before any screen exists; blockingFirst
        // waits until the store holds it.
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.hey.heyapi.HeyServices.class).leaveComment(1001, 0, "Nice one").blockingFirst();
        // The current user is renamed only after commenting, so seeing "Zed" in the panel shows
        // that names are read as they are now.
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.matrix.profile.services.UserServices.class).updateInfo("nickname", "Zed").blockingFirst();
        View page = annsHeyPage();
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        // Both the comment text and the new name must show in the panel.
        waitFor(() -> shows(page.findViewById(R.id.layout_comments), "Nice one") && shows(page.findViewById(R.id.layout_comments), "Zed"));
    }

    /** Back from the background with the comment input open, the input still hears the keyboard: closing it closes the input. */
    @Test
    public void theCommentInputStillHearsTheKeyboardWhenTheAppComesBack() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        // The controller is kept so that the lifecycle can be driven below.
        ActivityController<HeyDetailActivity> screen = annsHeyScreen();
        View page = ((HeyDetailItemFragment) screen.get().getCurrentFragment()).requireView();
        page.findViewById(R.id.heyDetailCommentEntry).performClick();

        // A full background round trip: pause, stop, restart, start and resume.
        screen.pause().stop().restart().start().resume();
        ((KeyboardHeightProvider) ReflectionHelpers.getField(screen.get(), "observerManager")).notifyKeyboardChanged(0, 1);
        // The keyboard change is reported through the activity's private observerManager field,
        // read by reflection; the input is GONE only if its keyboard listener survived the round
        // trip.
        assertEquals(View.GONE, page.findViewById(R.id.layout_leave_comment).getVisibility());
    }

    /** The comment panel's next page after the last comment shown, deleted since by its writer, holds the comments
     * after it (it held the first page again). */
    @Test
    public void thePanelsNextPageAfterACommentDeletedSinceHoldsTheCommentsAfterIt() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        com.google.gson.JsonArray comments = new com.google.gson.JsonArray();
        // 102 comments with ids 1 to 102, so a first page of 100 leaves comments 101 and 102 for
        // the next page.
        for (int i = 1; i <= 102; i++) { // a page holds 100
            comments.add(com.google.gson.JsonParser.parseString("{'comment_id':" + i + ",'content':'c" + i
                    + "','create_time':'2026-01-01 10:00','from_user':{'user_id':'u" + i + "','name':'N','portrait':''}}"));
        }
        hey.add("comments", comments);
        backend.store.heys.add(hey);
        View page = annsHeyPage();
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        RecyclerView panel = ((HeyDetailCommentLayout) page.findViewById(R.id.layout_comments)).getMCommentRV();
        // 100 comments plus one footer make 101 items.
        waitFor(() -> panel.getAdapter() != null && panel.getAdapter().getItemCount() == 101); // and the footer
        // Index 99 is comment 100, the last one on the first page; marking it deleted after that
        // page loaded makes the next-page request ask after a deleted comment.
        comments.get(99).getAsJsonObject().addProperty("deleted", true);
        // The list is laid out, scrolled to the footer at position 100 and laid out again, so the
        // footer is bound before the swipe.
        layOut(panel);
        panel.scrollToPosition(100);
        layOut(panel);
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from y=1500 up to y=300 in 20 ms scrolls toward the end, where the next page is
        // asked for.
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 1500, 0));
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0));
        panel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        waitFor(() -> panel.getAdapter().getItemCount() != 101);
        // 103 = 100 first-page comments + comments 101 and 102 + the footer.
        assertEquals(103, panel.getAdapter().getItemCount());
    }

    /** A reply to a hey comment its writer deleted meanwhile is refused, not kept as a comment on the hey itself. */
    @Test
    public void aReplyToACommentDeletedSinceIsRefused() throws Exception {
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        // Comment 1 is already marked deleted in the store before the reply is sent.
        hey.add("comments", com.google.gson.JsonParser.parseString("[{'comment_id':1,'content':'c1','deleted':true,"
                + "'create_time':'2026-01-01 10:00','from_user':{'user_id':'u1','name':'N','portrait':''}}]"));
        backend.store.heys.add(hey);
        ArrayList<Object> answers = new ArrayList<>();
        // Replies to comment 1 of hey 1001; the callback is a Kotlin lambda, so it must return
        // Unit.INSTANCE.
        new app.hey.comment.HeyLeaveCommentPresenter().replyComment(1001, 1, "Agreed", answer -> {
            answers.add(answer);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !answers.isEmpty());
        // The answer's type is the refusal the test looks for, and the comments array still holds
        // only its one entry, so nothing was added to the hey.
        assertTrue(answers.get(0) instanceof app.hey.startup.AppChannelHolder);
        assertEquals(1, hey.getAsJsonArray("comments").size());
    }

    /** One's own hey seen by a full page of viewers (fifteen): at the end of the viewers' tab the list says there are no
     * more (the next page came empty and the list kept its loading row for good). */
    @Test
    public void aFullPageOfViewersEndsTheViewersList() throws Exception {
        // Signs in first, so that the hey owned by meId below is the user's own.
        backend.signIn();
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", backend.store.meId);
        com.google.gson.JsonArray viewers = new com.google.gson.JsonArray();
        // Exactly 15 viewers, one full page.
        for (int i = 1; i <= 15; i++) {
            viewers.add(com.google.gson.JsonParser.parseString("{'id':'v" + i + "','name':'V" + i + "','image':'','view_time':1700000000,'source':0}"));
        }
        hey.add("viewers", viewers);
        backend.store.heys.add(hey);
        View page = ((HeyDetailItemFragment) heyScreen(new HeyFollowUser(backend.store.meId, "Me")).get().getCurrentFragment()).requireView();
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        RecyclerView list = ((HeyDetailCommentLayout) page.findViewById(R.id.layout_comments)).getMViewRV();
        // 15 viewers plus the loading row make 16 items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 16); // and the loading row
        // The drag uses the same coordinates as the comment-panel test and asks for the page after
        // the 15th viewer.
        layOut(list);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500, 300, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 500, 300, 0));
        waitFor(() -> list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 8); // the no-more row
        // The count stays at 16: the no-more row takes the loading row's place instead of being
        // added after it.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    /** A comment typed on a hey and left unsent does not wait in the input of the user's next hey. */
    @Test
    public void aDraftLeftOnAHeyIsNotOnTheNextHey() throws Exception {
        // Two heys in one list, so tapping next stays in the same fragment and the same page view
        // is reused.
        HeyList list = new HeyList();
        list.setUser(new HeyFollowUser("user_ann", "Ann"));
        list.getHey_list().add(new HeyItem("1001", 1, "file:///hey/1001.jpg", false));
        list.getHey_list().add(new HeyItem("1002", 1, "file:///hey/1002.jpg", false));
        ArrayList<HeyList> lists = new ArrayList<>();
        lists.add(list);
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class,
                Routers.build("xhsdiscover://hey/hey_id").withString("from", "card").withString("hey_id", "hey_id")
                        .withParcelableArrayList("heylist", lists).withInt("index", 0)
                        .getIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((HeyDetailItemFragment) screen.getCurrentFragment()).requireView();

        page.findViewById(R.id.heyDetailCommentEntry).performClick();
        ((EditText) page.findViewById(R.id.et_content)).setText("Nice one");
        // A click on the input's outer layout closes it and leaves the typed text unsent.
        page.findViewById(R.id.layout_leave_comment).performClick(); // tapped outside the input: it closes
        page.findViewById(R.id.heyDetailNextArea).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that the move to hey 1002 happened in the same fragment before the input is
        // checked again.
        assertEquals("1002", ((HeyDetailItemFragment) screen.getCurrentFragment()).currentItem().getId());
        page.findViewById(R.id.heyDetailCommentEntry).performClick();
        // The input must open empty for hey 1002.
        assertEquals("", ((EditText) page.findViewById(R.id.et_content)).getText().toString());
    }

    /** One's only comment on a video hey, deleted in its panel: the panel closes and the hey plays on, as when it is
     * closed by a tap above it. */
    @Test
    public void aHeyPlaysOnWhenItsOnlyCommentIsDeleted() throws Exception {
        // Signed in, so the comment left below is the user's own and can be deleted.
        backend.signIn();
        JsonObject hey = new JsonObject();
        hey.addProperty("id", "1001");
        hey.addProperty("user_id", "user_ann");
        backend.store.heys.add(hey);
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.hey.heyapi.HeyServices.class).leaveComment(1001, 0, "Only mine").blockingFirst();
        HeyList list = new HeyList();
        list.setUser(new HeyFollowUser("user_ann", "Ann"));
        // Type 2 with an .mp4 URL makes this a video hey, which the VideoView check at the end
        // relies on.
        list.getHey_list().add(new HeyItem("1001", 2, "file:///hey/1001.mp4", false));
        ArrayList<HeyList> lists = new ArrayList<>();
        lists.add(list);
        // No index extra is passed here, unlike heyScreen; the window is given focus before the
        // panel is opened.
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class, Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card").withParcelableArrayList("heylist", lists).getIntent(RuntimeEnvironment.getApplication()))
                .setup().windowFocusChanged(true).get();
        View page = ((HeyDetailItemFragment) screen.getCurrentFragment()).requireView();
        View panel = page.findViewById(R.id.layout_comments);
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        waitFor(() -> panel.getVisibility() == View.VISIBLE && shows(panel, "Only mine"));

        // Climbs from the matching text view to the row directly under the RecyclerView, so the
        // click goes to the row's item view and not to the inner text.
        View row = withText(panel, "Only mine", false);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(() -> panel.findViewById(R.id.layout_delete_comment).getVisibility() == View.VISIBLE);
        panel.findViewById(R.id.tv_delete).performClick();
        // Deleting the only comment must close the panel without a tap above it.
        waitFor(() -> panel.getVisibility() == View.GONE);
        // Deletion marks the stored comment with "deleted" instead of removing it from the array.
        assertTrue(hey.getAsJsonArray("comments").get(0).getAsJsonObject().has("deleted"));
        // ShadowVideoView records the last playback call; START means playback resumed after the
        // panel closed.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START,
                shadowOf((android.widget.VideoView) page.findViewById(R.id.heyDetailVideoView)).getCurrentVideoState());
    }

    /** A hey with no comment after one with comments: its comment panel shows no count (it read the hey before's). */
    @Test
    public void aHeysPanelWithNoCommentsShowsNoCountOfTheHeyBefore() throws Exception {
        for (String id : new String[]{"1001", "1002"}) {
            JsonObject hey = new JsonObject();
            hey.addProperty("id", id);
            hey.addProperty("user_id", "user_ann");
            backend.store.heys.add(hey);
        }
        // Two comments go to hey 1001 only; hey 1002 has none.
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.hey.heyapi.HeyServices.class).leaveComment(1001, 0, "One").blockingFirst();
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.hey.heyapi.HeyServices.class).leaveComment(1001, 0, "Two").blockingFirst();
        HeyList list = new HeyList();
        list.setUser(new HeyFollowUser("user_ann", "Ann"));
        list.getHey_list().add(new HeyItem("1001", 1, "file:///hey/1001.jpg", false));
        list.getHey_list().add(new HeyItem("1002", 1, "file:///hey/1002.jpg", false));
        ArrayList<HeyList> lists = new ArrayList<>();
        lists.add(list);
        HeyDetailActivity screen = Robolectric.buildActivity(HeyDetailActivity.class,
                Routers.build("xhsdiscover://hey/hey_id").withString("from", "card").withString("hey_id", "hey_id")
                        .withParcelableArrayList("heylist", lists).withInt("index", 0)
                        .getIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((HeyDetailItemFragment) screen.getCurrentFragment()).requireView();
        HeyDetailCommentLayout panel = page.findViewById(R.id.layout_comments);
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        // tv_count is shown for hey 1001's two comments before the panel is closed.
        waitFor(() -> panel.getVisibility() == View.VISIBLE && shows(panel, "Two") && panel.findViewById(R.id.tv_count).isShown());
        panel.findViewById(R.id.view_empty).performClick(); // closed by a tap above it
        waitFor(() -> panel.getVisibility() == View.GONE);

        page.findViewById(R.id.heyDetailNextArea).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.heyDetailCommentsButton).performClick();
        // Waiting until "Two" is gone makes sure the panel holds hey 1002's data before the count
        // is checked.
        waitFor(() -> panel.getVisibility() == View.VISIBLE && !shows(panel, "Two"));
        assertTrue(!panel.findViewById(R.id.tv_count).isShown());
    }

    /** An emoji comment opened on a hey while the input last aimed at a reply shows the emoji it put in the input. */
    @Test
    public void anEmojiCommentKeepsItsEmoji() throws Exception {
        View page = annsHeyPage();
        com.lorvodex.hey.heylist.comment.HeyDetailLeaveCommentLayout input = page.findViewById(R.id.layout_leave_comment);
        // 7L aims the input at a reply before the emoji comment is opened.
        input.showCommentInput("1001", 7L);
        input.showEmojiComment("1001", "\uD83D\uDE0D");
        // The expected text is the emoji three times, so showEmojiComment fills the input with
        // three copies of it.
        assertEquals("\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D", ((EditText) page.findViewById(R.id.et_content)).getText().toString());
    }

    /** The panel around a comment with more after it (its tail loader, then the filler row below): at its end the
     * next page after the last comment is asked for. */
    @Test
    public void thePanelWithAFillerRowAsksForThePageAfterItsLastComment() {
        // The adapter is exercised on its own, with no RecyclerView attached.
        HeyDetailCommentDataAdapter adapter = new HeyDetailCommentDataAdapter();
        ArrayList<Long> asked = new ArrayList<>();
        // Records the id that each load asks after; the head flag is ignored.
        adapter.setLoadMoreCallback((head, id) -> {
            asked.add(id);
            return kotlin.Unit.INSTANCE;
        });
        CommentBean.ReplierBean ann = new CommentBean.ReplierBean("u1", "Ann", "");
        // Two comments with ids 1 and 2; the remaining arguments are passed as the test needs for
        // a tail loader followed by the filler row.
        adapter.updateDataWithBottomSupply(new HeyDetailCommentBean(2, List.of(new CommentBean(1, "c1", "", ann, null),
                new CommentBean(2, "c2", "", ann, null))), 300, false, true);
        adapter.onLoadMoreTailDataEvent();
        // The tail load must ask after id 2, the last comment, and not after the filler row.
        assertEquals(List.of(2L), asked);
    }
}
