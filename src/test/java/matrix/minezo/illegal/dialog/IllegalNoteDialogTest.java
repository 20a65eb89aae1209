/*
 * Shows the illegal-note alert for a video note and checks its title, its one button and the two
 * analytics events it sends. The show event is checked first, then the hide event after the close
 * button is tapped.
 */
package matrix.minezo.illegal.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.dialog.model.AlertDialogButton;
import app.dialog.model.AlertMessage;
import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TrackEvent;

/** The illegal-note alert, shown as the note detail page shows it to the note's author. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IllegalNoteDialogTest {

    @Before
    public void clearSent() {
        AnalyticsService.clear();
    }

    @Test
    public void showingAndClosingTheAlertReportsModalShowThenHide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The feed carries what the alert reads: its id, its type, its author, the status and the
        // alert message with a single Appeal button.
        NoteFeed feed = new NoteFeed("note1");
        feed.type = "video";
        feed.user.id = "author1";
        feed.illegalInfo.setStatus(2);
        feed.illegalInfo.setAlertMessage(new AlertMessage("Note hidden", "It breaks the rules",
                Arrays.asList(new AlertDialogButton("Appeal", "xhsdiscover://appeal", 2))));

        IllegalNoteDialog dialog = new IllegalNoteDialog(activity);
        dialog.setFeed(feed);
        // The dialog is made non-cancelable as the note page makes it, so closing it goes through
        // the close button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        assertEquals("Note hidden", ((TextView) dialog.findViewById(R.id.alert_title)).getText().toString());
        // One AlertDialogButton in the message yields one child in the button container.
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.button_container)).getChildCount());
        List<TrackEvent> sent = AnalyticsService.sent();
        assertEquals(1, sent.size());
        TrackEvent shown = sent.get(0);
        assertEquals(ActionType2.modal_show, shown.get("event", "action"));
        assertEquals("note1", shown.get("note", "noteId"));
        assertEquals("author1", shown.get("note", "authorId"));
        // A video note is reported from the video feed.
        assertEquals(FeedSource2.video_feed, shown.get("source", "source"));

        // Idling lets the dismissal and the hide event it sends finish before the assertions.
        dialog.findViewById(R.id.close_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        sent = AnalyticsService.sent();
        assertEquals(2, sent.size());
        TrackEvent hidden = sent.get(1);
        assertEquals(ActionType2.modal_hide, hidden.get("event", "action"));
        // The hide event names the close as "cancel" and reports it on the note_complain page.
        assertEquals("cancel", hidden.get("caption", "text"));
        assertEquals("note_complain", hidden.get("page", "page"));
    }
}
