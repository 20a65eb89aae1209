package com.lorvodex.matrix.v2.notedetail;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Screens.noteLink;
import static com.lorvodex.testkit.Views.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import app.core.utils.rx.RxUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;


/**
 * The note page from its link as the app's note cards open it (the music page's cards: a NoteDetailV2Page,
 * xhsdiscover://portrait_feed with the page's extras): the note's engage bar shows its like, collect and comment
 * counts, and its comment list its comments with their first reply, all from the backend stand-in; a double tap on
 * the picture likes the note; the collect button on a collected note uncollects it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteDetailPageTest {
    @Rule
    public final Backend backend = new Backend().loggedOutAfter();

    @Before
    public void startBackend() throws Exception {
        String base = backend.server.baseUrl();
        Store store = backend.store;
        JsonObject author = new JsonObject();
        author.addProperty("userid", "u7");
        author.addProperty("nickname", "Mira");
        store.users.put("u7", author);
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("user_id", "u7");
        note.addProperty("type", "normal");
        note.addProperty("title", "Harbour at dusk");
        note.addProperty("desc", "The boats come in");
        note.addProperty("likes", 12);
        note.addProperty("collected_count", 4);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("url", base + "n1.jpg");
        image.addProperty("width", 1080);
        image.addProperty("height", 1440);
        images.add(image);
        note.add("images_list", images);
        store.notes.add(note);
        store.comments.add(comment("c1", "u7", "Mira", "Lovely light", null));
        store.comments.add(comment("c2", store.meId, "lorvodex_user", "Thanks for the tip", store.comments.get(0)));
        store.comments.add(comment("c3", store.meId, "lorvodex_user", "Where is this harbour?", null));
    }

    private static JsonObject comment(String id, String userId, String nickname, String content, JsonObject target) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id);
        comment.addProperty("note_id", "n1");
        comment.addProperty("content", content);
        comment.addProperty("time", 1_700_000_000_000L);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("nickname", nickname);
        comment.add("user", user);
        if (target != null) {
            comment.add("target_comment", target.deepCopy());
        }
        return comment;
    }

    private static boolean shows(View view, String text) {
        return holding(view, text, true) != null;
    }

    private static String text(View screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The comment row showing the text (the deepest view holding its like and content). */
    private static View commentRow(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = commentRow(((ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return view.findViewById(R.id.ll_like) != null && view.findViewById(R.id.ll_content) != null && shows(view, text) ? view : null;
    }

    /** Signed in, the note's only comment the user's own ('Is the ferry running?') with that many replies by Mira: the
     * note page, its comment and count shown. */
    private View openOnMyOnlyComment(int replies) throws Exception {
        backend.signIn();
        Store store = backend.store;
        store.comments.clear();
        JsonObject mine = comment("m1", store.meId, "lorvodex_user", "Is the ferry running?", null);
        store.comments.add(mine);
        for (int i = 1; i <= replies; i++) {
            store.comments.add(comment("r" + i, "u7", "Mira", "Reply " + i, mine));
        }
        View screen = openNotePage();
        waitFor(() -> commentRow(screen, "Is the ferry running?") != null && text(screen, R.id.noteCommentTV).equals(String.valueOf(replies + 1)));
        return screen;
    }

    /** Taps OK on the shown delete confirm dialog. */
    private static void confirmTheDelete() {
        ViewGroup confirm = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) confirm.getChildAt(confirm.getChildCount() - 1)).getChildAt(1).performClick(); // its OK
    }

    /** Picks the item of the shown list sheet (a comment's or the note's menu: a title over a list). */
    private static void pick(String item) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ListView items = (ListView) sheet.getChildAt(sheet.getChildCount() - 1);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View openNotePage() {
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        // as the music page's note card opens it (NoteCardLikeController)
        Intent link = noteLink("n1", "music_page", card);
        assertNotNull(link);
        assertEquals(NoteDetailActivity.class.getName(), link.getComponent().getClassName());
        NoteDetailActivity activity = Robolectric.buildActivity(NoteDetailActivity.class, link).setup().get();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void noteLinkShowsItsCountsAndComments() throws Exception {
        View screen = openNotePage();

        waitFor(() -> shows(screen, "Where is this harbour?") && shows(screen, "Lovely light")
                && shows(screen, "Thanks for the tip"));
        waitFor(() -> text(screen, R.id.noteLikeTV).equals("12"));
        assertEquals("4", text(screen, R.id.noteCollectTV));
        assertEquals("3", text(screen, R.id.noteCommentTV));
    }

    /** The collect button on a note in one of the user's boards takes it out of the collection on the stand-in. */
    @Test
    public void collectButtonOnACollectedNoteUncollectsIt() throws Exception {
        backend.signIn();
        JsonObject board = new JsonObject();
        board.addProperty("id", "b1");
        board.addProperty("user_id", backend.store.meId);
        board.addProperty("name", "Harbours");
        JsonArray notes = new JsonArray();
        notes.add("n1");
        board.add("note_ids", notes);
        backend.store.boards.put("b1", board);
        View screen = openNotePage();
        waitFor(() -> text(screen, R.id.noteCollectTV).equals("5"));

        screen.findViewById(R.id.noteCollectLayout).performClick();
        waitFor(() -> board.getAsJsonArray("note_ids").size() == 0 && text(screen, R.id.noteCollectTV).equals("4"));
    }

    /** The collect button's board list's "new board" sheet makes one board when its done is tapped twice before the answer. */
    @Test
    public void aNewBoardsDoneTappedTwiceMakesOneBoard() throws Exception {
        backend.signIn();
        JsonObject board = new JsonObject();
        board.addProperty("id", "b1");
        board.addProperty("user_id", backend.store.meId);
        board.addProperty("name", "Harbours");
        board.add("note_ids", new JsonArray());
        backend.store.boards.put("b1", board);
        View screen = openNotePage();
        waitFor(() -> text(screen, R.id.noteCollectTV).equals("4"));
        screen.findViewById(R.id.noteCollectLayout).performClick();
        waitFor(() -> latestPopup() != null && latestPopup().findViewById(R.id.addNewBoardView) != null);
        latestPopup().findViewById(R.id.addNewBoardView).performClick();
        waitFor(() -> latestPopup().findViewById(R.id.createDoneView) != null);
        View sheet = latestPopup();
        ((android.widget.EditText) sheet.findViewById(R.id.editBoardNameView)).setText("Coffee");
        sheet.findViewById(R.id.createDoneView).performClick();
        sheet.findViewById(R.id.createDoneView).performClick();
        waitFor(() -> backend.store.boards.size() > 1);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, backend.store.boards.size());
    }

    private static View latestPopup() {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** A note in another user's board only is not collected by the signed-in user: the bar shows the others' count. */
    @Test
    public void aNoteInAnotherUsersBoardIsNotCollectedByMe() throws Exception {
        backend.signIn();
        JsonObject board = new JsonObject();
        board.addProperty("id", "b7");
        board.addProperty("user_id", "u7");
        board.add("note_ids", JsonParser.parseString("['n1']"));
        backend.store.boards.put("b7", board);
        View screen = openNotePage();
        waitFor(() -> text(screen, R.id.noteLikeTV).equals("12"));
        assertEquals("4", text(screen, R.id.noteCollectTV));
    }

    /** A reply to a reply names the writer it answers as they are named now (renamed after it was written). */
    @Test
    public void aReplyNamesTheWriterItAnswersByTheirNameNow() throws Exception {
        backend.store.comments.add(comment("c4", "u7", "Mira", "You are welcome", backend.store.comments.get(1)));
        com.lorvodex.net.api.XhsApi.getJarvisApi(com.lorvodex.matrix.profile.services.UserServices.class).updateInfo("nickname", "Zed").blockingFirst();
        View screen = openNotePage();
        waitFor(() -> holding(screen, "You are welcome", true) != null);
        String reply = holding(screen, "You are welcome", true).getText().toString();
        assertTrue(reply, reply.contains("Zed：You are welcome"));
    }

    /** A comment's @mention picked from one's follows shows, once posted, as a link to that user's page. */
    @Test
    public void aPostedCommentsMentionOpensTheMentionedUser() throws Exception {
        postCommentMentioning("look at this", "Mira", "u7");

        View screen = openNotePage();
        waitFor(() -> shows(screen, "@Mira look at this"));
        TextView comment = holding(screen, "@Mira look at this", true);
        android.text.Spanned text = (android.text.Spanned) comment.getText();
        android.text.style.ClickableSpan mention = null;
        for (android.text.style.ClickableSpan span : text.getSpans(0, 5, android.text.style.ClickableSpan.class)) {
            mention = text.getSpanEnd(span) == 5 ? span : mention; // "@Mira" (the other covers the whole comment)
        }
        assertNotNull(mention);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mention.onClick(comment);
        assertEquals("u7", shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uid"));
    }

    /** A mention whose name starts with another mentioned user's name opens its own user, not the other. */
    @Test
    public void aMentionStartingWithAnotherMentionedNameOpensItsOwnUser() throws Exception {
        postCommentMentioning("hi", "Lena", "u8", "Lenakov", "u9");

        View screen = openNotePage();
        waitFor(() -> shows(screen, "@Lena @Lenakov hi"));
        TextView comment = holding(screen, "@Lena @Lenakov hi", true);
        android.text.Spanned text = (android.text.Spanned) comment.getText();
        int at = text.toString().indexOf("@Lenakov");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a tap on "@Lenakov" runs the first link under the finger (ClickLinkMovement)
        text.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(comment);
        assertEquals("u9", shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uid"));
    }

    /** Posts a comment on n1 from the comment page: each user (name, id) picked after a typed @, then the text typed. */
    private void postCommentMentioning(String typed, String... users) throws Exception {
        backend.signIn();
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        R10CommentActivity.Companion.start(from, "n1", 3L, null, null, "", -1, false, null);
        R10CommentActivity page = Robolectric.buildActivity(R10CommentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        for (int i = 0; i < users.length; i += 2) {
            ((TextView) page.findViewById(R.id.mContentET)).append("@"); // a typed @ opens the picker
            shadowOf(Looper.getMainLooper()).idle();
            Intent picked = new Intent().putExtra("refer-name", users[i]).putExtra("refer-id", users[i + 1]); // as the @ picker answers
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, picked);
        }
        ((TextView) page.findViewById(R.id.mContentET)).append(typed);
        page.findViewById(R.id.mSendTV).performClick();
        waitFor(() -> backend.store.comments.size() == 4);
    }

    /** A comment mentions two users, one of whom has no nickname: the note's comments still show. */
    @Test
    public void aCommentMentioningAUserWithoutANicknameShows() throws Exception {
        backend.store.comments.clear();
        JsonObject comment = comment("c4", "u7", "Mira", "@Lena see this", null);
        comment.add("at_users", com.google.gson.JsonParser.parseString("[{'userid':'u8','nickname':'Lena'},{'userid':'u9'}]"));
        backend.store.comments.add(comment);

        View screen = openNotePage();
        waitFor(() -> shows(screen, "@Lena see this"));
    }

    /** A double tap on the note's picture likes it (signed in): the like goes to the stand-in and the bar shows it. */
    @Test
    public void doubleTapOnPictureLikesTheNote() throws Exception {
        backend.signIn();
        View screen = openNotePage();
        waitFor(() -> text(screen, R.id.noteLikeTV).equals("12") && screen.findViewById(R.id.photoImageView) != null);

        View picture = screen.findViewById(R.id.photoImageView);
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> backend.store.likedNotes.contains("n1") && text(screen, R.id.noteLikeTV).equals("13"));
    }

    /** The stickers a picture was posted with show over it (the stand-in's image stickers, matched by the picture's fileid). */
    @Test
    public void aPicturesStickersShowOverIt() throws Exception {
        JsonObject note = backend.store.notes.get(0);
        note.getAsJsonArray("images_list").get(0).getAsJsonObject().addProperty("fileid", "f1");
        note.add("image_stickers", JsonParser.parseString("[{'fileid':'f1','stickers':{'floating':[{'type':'Harbour walk'}]}}]"));
        View screen = openNotePage();
        waitFor(() -> {
            screen.getViewTreeObserver().dispatchOnGlobalLayout(); // a frame's layout pass: the picture shows its tags
            return shows(screen, "Harbour walk");
        });
    }

    /** A comment's like likes it on the stand-in; one's own comment, tapped, offers delete, which deletes it there. */
    @Test
    public void aCommentIsLikedAndOnesOwnDeleted() throws Exception {
        backend.signIn();
        View screen = openNotePage();
        waitFor(() -> commentRow(screen, "Lovely light") != null && commentRow(screen, "Where is this harbour?") != null);

        commentRow(screen, "Lovely light").findViewById(R.id.ll_like).performClick();
        waitFor(() -> text(commentRow(screen, "Lovely light"), R.id.tv_like_num).equals("1"));
        assertTrue(backend.store.comments.get(0).get("liked").getAsBoolean());

        commentRow(screen, "Where is this harbour?").findViewById(R.id.ll_content).performClick();
        pick(screen.getContext().getString(R.string.matrix_common_btn_del));
        confirmTheDelete();
        waitFor(() -> !shows(screen, "Where is this harbour?") && backend.store.comments.size() == 2);
    }

    /** The note's only comment, deleted with its four replies (two shown, the rest behind "more"), leaves no count
     * and the empty comment row. */
    @Test
    public void theOnlyCommentDeletedWithItsRepliesLeavesNoComments() throws Exception {
        Store store = backend.store;
        View screen = openOnMyOnlyComment(4);

        commentRow(screen, "Is the ferry running?").findViewById(R.id.ll_content).performClick();
        pick(screen.getContext().getString(R.string.matrix_common_btn_del));
        confirmTheDelete();
        waitFor(() -> store.comments.isEmpty() && !shows(screen, "Is the ferry running?"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getContext().getString(R.string.matrix_video_feed_item_comment), text(screen, R.id.noteCommentTV));
        assertTrue(shows(screen, "Silence."));
    }

    /** One's comment deleted after its only reply was: the count goes down by the comment alone, the other comments stay. */
    @Test
    public void aCommentDeletedAfterItsReplyCountsOnlyItself() throws Exception {
        backend.signIn();
        backend.store.comments.add(comment("c4", backend.store.meId, "lorvodex_user", "Near the ferry", backend.store.comments.get(2)));
        View screen = openNotePage();
        waitFor(() -> shows(screen, "Near the ferry") && text(screen, R.id.noteCommentTV).equals("4"));
        ViewGroup list = screen.findViewById(R.id.noteDetailRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.subCommentLayout) != null && shows(list.getChildAt(i), "Near the ferry")) {
                list.getChildAt(i).findViewById(R.id.subCommentLayout).performClick(); // the reply's row
            }
        }
        for (String gone : new String[]{"Near the ferry", "Where is this harbour?"}) {
            if (gone.startsWith("Where")) {
                commentRow(screen, gone).findViewById(R.id.ll_content).performClick();
            }
            pick(screen.getContext().getString(R.string.matrix_common_btn_del));
            confirmTheDelete();
            waitFor(() -> !shows(screen, gone));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(screen, R.id.noteCommentTV));
        assertTrue(shows(screen, "Lovely light"));
    }

    /** The first comment deleted: the comment now first shows no divider above it, as the first one does. */
    @Test
    public void theCommentFirstAfterTheFirstIsDeletedHasNoDividerAbove() throws Exception {
        backend.signIn();
        View screen = openNotePage();
        waitFor(() -> commentRow(screen, "Lovely light") != null && commentRow(screen, "Where is this harbour?") != null);
        assertEquals(View.GONE, divider(screen, "Where is this harbour?").getVisibility());
        assertEquals(View.VISIBLE, divider(screen, "Lovely light").getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's change animations end: one row a comment
        waitFor(() -> text(screen, R.id.noteLikeTV).equals("12")); // the note's own answer taken: till then the page drops a comment's tap

        commentRow(screen, "Where is this harbour?").findViewById(R.id.ll_content).performClick();
        pick(screen.getContext().getString(R.string.matrix_common_btn_del));
        confirmTheDelete();
        waitFor(() -> !shows(screen, "Where is this harbour?"));
        com.lorvodex.testkit.Views.layOut(screen.findViewById(R.id.noteDetailRV));
        assertEquals(View.GONE, divider(screen, "Lovely light").getVisibility());
    }

    /** The divider above the comment row showing the text. */
    private static View divider(View screen, String text) {
        View row = commentRow(screen, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.commentDivider);
    }

    /** On one's own note, the more menu's "who can see this note" makes it private on the stand-in, then public again. */
    @Test
    public void theAuthorMakesTheirNotePrivateAndPublicAgain() throws Exception {
        backend.signIn();
        backend.store.notes.get(0).addProperty("user_id", backend.store.meId);
        View screen = openNotePage();
        waitFor(() -> text(screen, R.id.noteLikeTV).equals("12"));

        for (int option : new int[]{R.string.matrix_note_privacy_private, R.string.matrix_note_privacy_public}) {
            waitFor(() -> { // the button takes a tap each half second (its throttle), once the note is bound
                ShadowSystemClock.advanceBy(Duration.ofMillis(RxUtils.DEFAULT_THROTTLE_MS));
                screen.findViewById(R.id.moreOperateIV).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            });
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            menu.getListView().performItemClick(null, 1, 1); // pin to top, who can see this note
            waitFor(() -> ShadowDialog.getLatestDialog() != menu);
            pick(screen.getContext().getString(option));
            int type = option == R.string.matrix_note_privacy_private ? 1 : 0;
            String message = type == 1 ? "Only you can see this note" : "Everyone can see this note";
            // the stand-in keeps the type, and the page has taken its answer (the toast) before the menu opens again
            waitFor(() -> ("{\"type\":" + type + "}").equals(String.valueOf(backend.store.notes.get(0).get("privacy")))
                    && message.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** The comments' next page after the last one shown, deleted since (from another device), holds the older ones (it
     * came empty, as at the end). */
    @Test
    public void theCommentsNextPageAfterOneDeletedSinceHoldsTheOlderOnes() throws Exception {
        backend.signIn();
        for (int i = 1; i <= 17; i++) { // a page holds 15: k17 .. k3
            backend.store.comments.add(comment("k" + i, backend.store.meId, "lorvodex_user", "Comment k" + i, null));
        }
        View screen = openNotePage();
        waitFor(() -> shows(screen, "Comment k17"));
        com.lorvodex.net.api.XhsApi.getEdithApi(com.lorvodex.matrix.comment.model.service.CommentService.class).delete("n1", "k3").blockingFirst();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.noteDetailRV);
        java.util.List<androidx.recyclerview.widget.RecyclerView.OnScrollListener> listeners =
                org.robolectric.util.ReflectionHelpers.getField(list, "mScrollListeners");
        com.lorvodex.testkit.Views.layOut(list);
        for (androidx.recyclerview.widget.RecyclerView.OnScrollListener listener : new java.util.ArrayList<>(listeners)) {
            listener.onScrolled(list, 0, 10); // scrolled down to its end (it lays all its rows out here)
        }
        java.util.function.Supplier<java.util.List<String>> ids = () -> ((com.lorvodex.redview.multiadapter.MultiTypeAdapter) list.getAdapter())
                .getItems().stream().filter(note.detail.comment.CommentItemHolder.class::isInstance)
                .map(item -> ((note.detail.comment.CommentItemHolder) item).getComment().getId()).collect(java.util.stream.Collectors.toList());
        waitFor(() -> ids.get().size() > 15);
        assertEquals(java.util.Arrays.asList("k3", "k2", "k1", "c3", "c1"), ids.get().subList(14, ids.get().size()));
    }

    /** A picture's filter, downloaded into the app's cache, is fetched again when the picture shows again after the
     * system cleared the cache (it was handed the gone file to play). */
    @Test
    public void aFilterClearedFromTheCacheIsFetchedAgainWhenItsPictureShows() throws Exception {
        com.sun.net.httpserver.HttpServer cdn = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        cdn.createContext("/", exchange -> {
            byte[] body = "filter animation".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        JsonArray images = backend.store.notes.get(0).getAsJsonArray("images_list");
        images.add(images.get(0).deepCopy());
        JsonObject filter = new JsonObject(); // the first picture only
        filter.addProperty("filter_id", "f1");
        filter.addProperty("filter_url", "http://127.0.0.1:" + cdn.getAddress().getPort() + "/glow.mp4");
        images.get(0).getAsJsonObject().add("filter", filter);
        java.io.File played = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "filter/glow.mp4");
        View screen = openNotePage();
        waitFor(played::isFile);

        played.delete(); // the system clears the app's cache
        androidx.recyclerview.widget.RecyclerView pictures = screen.findViewById(R.id.imageListView);
        for (int position : new int[]{1, 0}) {
            pictures.smoothScrollToPosition(position);
            for (int i = 0; i < 50; i++) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        waitFor(played::isFile);
        cdn.stop(0);
    }

    /** A commenter followed on their profile (opened from their comment): back on the note page the author's follow
     * button stays as it was (the profile's follow event is about the commenter). */
    @Test
    public void aCommenterFollowedOnTheirProfileLeavesTheAuthorsButton() throws Exception {
        backend.signIn();
        JsonObject lena = new JsonObject();
        lena.addProperty("userid", "u8");
        lena.addProperty("nickname", "Lena");
        backend.store.users.put("u8", lena);
        backend.store.comments.add(comment("c9", "u8", "Lena", "Such calm water", null));
        NoteItemBean card = new NoteItemBean();
        card.setId("n1");
        NoteDetailActivity notePage = Robolectric.buildActivity(NoteDetailActivity.class, noteLink("n1", "music_page", card)).setup().get();
        View screen = notePage.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Such calm water"));
        commentRow(screen, "Such calm water").findViewById(R.id.tv_user_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewOtherUserActivity profile = Robolectric.buildActivity(NewOtherUserActivity.class, shadowOf(notePage).getNextStartedActivity()).setup().get();
        TextView follow = profile.findViewById(R.id.profileActionBarFollowView);
        waitFor(() -> profile.getString(R.string.matrix_follow_it).equals(follow.getText().toString()));
        follow.performClick();
        waitFor(() -> lena.has("fstatus") && lena.get("fstatus").getAsString().equals("follows"));
        profile.finish();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.findViewById(R.id.followTV).isSelected());
    }

    /** The only comment deleted after a page of its replies was added: the count counts the replies still behind 'more' too. */
    @Test
    public void theOnlyCommentDeletedAfterAPageOfItsRepliesLeavesNoComments() throws Exception {
        Store store = backend.store;
        View screen = openOnMyOnlyComment(12);
        ViewGroup list = screen.findViewById(R.id.noteDetailRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.loadMoreTV) != null) {
                list.getChildAt(i).findViewById(R.id.loadMoreTV).performClick();
            }
        }
        waitFor(() -> {
            com.lorvodex.testkit.Views.layOut(list);
            return shows(screen, "Reply 7");
        });

        commentRow(screen, "Is the ferry running?").findViewById(R.id.ll_content).performClick();
        pick(screen.getContext().getString(R.string.matrix_common_btn_del));
        confirmTheDelete();
        waitFor(() -> store.comments.isEmpty() && !shows(screen, "Is the ferry running?"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getContext().getString(R.string.matrix_video_feed_item_comment), text(screen, R.id.noteCommentTV));
    }
}
