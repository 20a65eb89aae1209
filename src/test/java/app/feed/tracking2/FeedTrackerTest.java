package app.feed.tracking2;

import static org.junit.Assert.assertEquals;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feed.layout.model.comment.CommentTrackData;
import tracker.model.TrackEvent;

/** The note page's tracker events, read back from the analytics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedTrackerTest {

    @Before
    public void clearSent() {
        AnalyticsService.clear();
    }

    @Test
    public void commentEventsCarryTheCommentsOwnId() {
        NoteFeed feed = new NoteFeed("note1");
        feed.user.id = "author1";

        // A reply's view: its own id, the comment it answers, its one-based place.
        FeedTracker.INSTANCE.trackCommentView(feed, "note1",
                new CommentTrackData("reply1", true, 2, "comment1", "track1", false, "comment1"));
        // Loading more replies of a top-level comment.
        FeedTracker.INSTANCE.trackCommentEnd(feed, "note1", new CommentTrackData("comment1", false, 0));

        TrackEvent view = AnalyticsService.sent().get(0);
        assertEquals("reply1", view.get("commentTarget", "id"));
        assertEquals("comment1", view.get("commentTarget", "targetId"));
        assertEquals(3, view.get("commentTarget", "index"));
        assertEquals("comment1", AnalyticsService.sent().get(1).get("commentTarget", "id"));
    }
}
