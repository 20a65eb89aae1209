/*
 * Tests call FilterTracker directly and read its events back from AnalyticsService in send order.
 * Each field is read by section name and field name. The sent list is cleared before each test, so
 * index 0 is always that test's first event.
 */
package app.feed.tracking;

import static org.junit.Assert.assertEquals;

import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import tracker.model.ActionType;
import tracker.model.FeedSource;
import tracker.model.FeedSourceType;
import tracker.model.NnsType;
import tracker.model.PageInstance;
import tracker.model.TargetType;
import tracker.model.TrackEvent;

/** The filter tracker's own event, read back from the analytics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FilterTrackerTest {

    @Before
    public void clearSent() {
        // Without this, events from earlier tests would shift the indexes read below.
        AnalyticsService.clear();
    }

    @Test
    public void filterImpressionReachesTheAnalyticsService() {
        // Position 0 with both trailing flags false; the position shows up one-based in the
        // context index.
        FilterTracker.INSTANCE.trackFilterImpressionSource("note1", FeedSource.video_note, "user1", "abc",
                "first1", 0, false, false);

        List<TrackEvent> sent = AnalyticsService.sent();
        // One call sends exactly one event.
        assertEquals(1, sent.size());
        TrackEvent event = sent.get(0);
        assertEquals(TargetType.note_nns, event.get("action", "targetType"));
        assertEquals(ActionType.target_unfold, event.get("action", "actionType"));
        assertEquals(FeedSourceType.note_source, event.get("action", "feedSourceType"));
        // The context index is one-based and the id carries the filter id.
        assertEquals(1, event.get("context", "index"));
        assertEquals("filter@abc", event.get("context", "id"));
        assertEquals(NnsType.NNS_TYPE_FILTER, event.get("nnsEvent", "nnsType"));
    }

    @Test
    public void noteProfileContextIdHasTheFilterSeparator() {
        // Position 0 again; only the context id is checked, and it carries the same "filter@" form
        // as the impression event.
        FilterTracker.INSTANCE.trackFilterNoteProfile("note1", "user1", "abc", "track1", 0);

        assertEquals("filter@abc", AnalyticsService.sent().get(0).get("context", "id"));
    }

    @Test
    public void profilePageWinsOverNoteDetail() {
        // The three calls differ only in the two trailing flags: with both true the page is
        // profile_page, with only the first it is note_detail_r10, with neither it is video_feed.
        FilterTracker.INSTANCE.trackFilterImpressionSource("note1", FeedSource.short_note, "user1", "abc",
                "first1", 2, true, true);
        FilterTracker.INSTANCE.trackFilterImpressionSource("note1", FeedSource.short_note, "user1", "abc",
                "first1", 2, true, false);
        FilterTracker.INSTANCE.trackFilterImpressionSource("note1", FeedSource.short_note, "user1", "abc",
                "first1", 2, false, false);

        List<TrackEvent> sent = AnalyticsService.sent();
        // Events are compared in the order the calls were made.
        assertEquals(PageInstance.profile_page, sent.get(0).get("clickEvent", "pageInstance"));
        assertEquals(PageInstance.note_detail_r10, sent.get(1).get("clickEvent", "pageInstance"));
        assertEquals(PageInstance.video_feed, sent.get(2).get("clickEvent", "pageInstance"));
    }
}
