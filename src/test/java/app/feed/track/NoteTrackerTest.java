package app.feed.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvodex.stubs.analytics.AnalyticsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tracker.model.TrackEvent;

/** The note tracker's events, read back from the analytics stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteTrackerTest {

    @Before
    public void clearSent() {
        AnalyticsService.clear();
    }

    @Test
    public void noteTagShowCarriesTheNoteAndItsUser() {
        NoteTracker.INSTANCE.trackNoteTagShow(0, "note1", "user1", "tag1");

        TrackEvent event = AnalyticsService.sent().get(0);
        // The note id (g) and the user id (j), as the other note targets fill them; no track id (a).
        assertEquals("note1", event.get("noteTarget", "g"));
        assertEquals("user1", event.get("noteTarget", "j"));
        assertNull(event.get("noteTarget", "a"));
    }
}
