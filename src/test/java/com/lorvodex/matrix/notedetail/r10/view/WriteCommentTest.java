package com.lorvodex.matrix.notedetail.r10.view;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvodex.entities.CommentBean;
import com.lorvodex.matrix.R;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Keyboard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Writing a comment on a note: the comment page, opened as the note page's comment rows open it, sends the typed
 * comment as the signed-in user to the backend stand-in, tells its caller the posted comment and closes; a comment
 * on a deleted note gets the page's message and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WriteCommentTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;
    private final List<CommentBean> told = new ArrayList<>();

    private R10CommentActivity openCommentPage(String noteId) {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        R10CommentActivity.Companion.start(notePage, noteId, 3L, null, null, "", -1, false, comment -> {
            told.add(comment);
            return Unit.INSTANCE;
        });
        Intent started = shadowOf(notePage).getNextStartedActivity();
        return Robolectric.buildActivity(R10CommentActivity.class, started).setup().get();
    }

    private void send(R10CommentActivity page, String text) {
        ((EditText) page.findViewById(R.id.mContentET)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mSendTV).performClick();
    }

    @Test
    public void sendingACommentPostsItOnTheNoteAndClosesThePage() throws Exception {
        R10CommentActivity page = openCommentPage("n1");
        send(page, "  Lovely light in these photos  ");

        waitFor(() -> !store.comments.isEmpty() && page.isFinishing());
        JsonObject posted = store.comments.get(0);
        assertEquals("n1", posted.get("note_id").getAsString());
        assertEquals("Lovely light in these photos", posted.get("content").getAsString());
        assertEquals(store.meId, posted.get("user").getAsJsonObject().get("id").getAsString());
        CommentBean last = told.get(told.size() - 1);
        assertEquals(posted.get("id").getAsString(), last.getId());
        assertEquals("Lovely light in these photos", last.getContent());
    }

    /** A pasted line break is dropped, and what is typed next goes on after the pasted text. */
    @Test
    public void typingAfterAPastedLineBreakGoesOnAfterThePaste() throws Exception {
        R10CommentActivity page = openCommentPage("n1");
        EditText input = page.findViewById(R.id.mContentET);
        input.getText().insert(input.getSelectionStart(), "Lovely light \n"); // pasted at the cursor
        input.getText().insert(input.getSelectionStart(), "indeed"); // then typed
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mSendTV).performClick();

        waitFor(() -> !store.comments.isEmpty());
        assertEquals("Lovely light indeed", store.comments.get(0).get("content").getAsString());
    }

    /** An emoji typed as the 300th character does not fit whole (two UTF-16 units): it is not kept, not half of it. */
    @Test
    public void anEmojiTypedAtTheLastCharacterIsNotCutInHalf() throws Exception {
        R10CommentActivity page = openCommentPage("n1");
        EditText input = page.findViewById(R.id.mContentET);
        input.setText("a".repeat(299));
        input.setSelection(299);
        input.getText().insert(input.getSelectionStart(), "\uD83D\uDE00"); // typed
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mSendTV).performClick();

        waitFor(() -> !store.comments.isEmpty());
        assertEquals("a".repeat(299), store.comments.get(0).get("content").getAsString());
    }

    /** A text pasted at the start of a full comment (300 characters) is what is cut: the comment's own text stays. */
    @Test
    public void aTextPastedAtTheStartOfAFullCommentIsNotKept() throws Exception {
        R10CommentActivity page = openCommentPage("n1");
        EditText input = page.findViewById(R.id.mContentET);
        input.setText("a".repeat(299) + "z");
        input.getText().insert(0, "Hi"); // pasted at the start
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mSendTV).performClick();

        waitFor(() -> !store.comments.isEmpty());
        assertEquals("a".repeat(299) + "z", store.comments.get(0).get("content").getAsString());
    }

    @Test
    public void aCommentOnADeletedNoteShowsTheMessageAndKeepsThePageOpen() throws Exception {
        store.deletedNotes.add("gone");
        R10CommentActivity page = openCommentPage("gone");
        send(page, "Where did it go?");

        String message = page.getString(R.string.matrix_the_note_is_delete);
        waitFor(() -> ShadowToast.showedToast(message));
        assertTrue(store.comments.isEmpty());
        assertFalse(page.isFinishing());
    }

    /** The posted comment carries its time as the note page's comment list reads it: three minutes on, "3 mins ago". */
    @Test
    public void aPostedCommentsTimeAgesOnTheList() throws Exception {
        send(openCommentPage("n1"), "Lovely light");
        waitFor(() -> !told.isEmpty() && told.get(told.size() - 1) != null);
        long time = told.get(told.size() - 1).getTime();
        assertEquals("3 mins ago", app.comment.ui.TimeFormatter.INSTANCE.localizedTime(time - 3 * 60));
    }

    /** The page closed and opened again at once, the closed one destroyed after: the new page's caller is told the posted comment. */
    @Test
    public void aPageOpenedAgainBeforeTheClosedOneIsDestroyedTellsItsCaller() throws Exception {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        R10CommentActivity.Companion.start(notePage, "n1", 3L, null, null, "", -1, false, comment -> Unit.INSTANCE);
        ActivityController<R10CommentActivity> closed = Robolectric.buildActivity(R10CommentActivity.class,
                shadowOf(notePage).getNextStartedActivity()).setup();
        closed.get().onBackPressed();
        R10CommentActivity page = openCommentPage("n1");
        closed.pause().stop().destroy();
        send(page, "Lovely light");

        waitFor(() -> !told.isEmpty() && told.get(told.size() - 1) != null);
        assertEquals("Lovely light", told.get(told.size() - 1).getContent());
    }

    /** The keyboard's send key sends the comment: the page sets the Send action and sends on its enter key. */
    @Test
    public void theKeyboardsSendKeySendsTheComment() throws Exception {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        R10CommentActivity.Companion.start(notePage, "n1", 3L, null, null, "", -1, false, comment -> Unit.INSTANCE);
        Intent started = shadowOf(notePage).getNextStartedActivity();
        R10CommentActivity page = Robolectric.buildActivity(R10CommentActivity.class, started).setup().windowFocusChanged(true).get();

        ((EditText) page.findViewById(R.id.mContentET)).setText("Lovely light");
        Keyboard.pressEnter(page.findViewById(R.id.mContentET));

        waitFor(() -> !store.comments.isEmpty() && page.isFinishing());
        assertEquals("Lovely light", store.comments.get(0).get("content").getAsString());
    }

    /** A reply to a comment its writer deleted meanwhile is refused: not posted as a comment of its own, and the page stays open. */
    @Test
    public void aReplyToADeletedCommentIsNotPosted() throws Exception {
        Activity notePage = Robolectric.buildActivity(Activity.class).setup().get();
        R10CommentActivity.Companion.start(notePage, "n1", 3L, "gone", "Lena", "", -1, false, comment -> Unit.INSTANCE);
        R10CommentActivity page = Robolectric.buildActivity(R10CommentActivity.class, shadowOf(notePage).getNextStartedActivity()).setup().get();
        send(page, "Agreed!");

        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.comments.isEmpty());
        assertFalse(page.isFinishing());
    }
}
