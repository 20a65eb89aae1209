/*
 * Records one tracking event for the edit-profile page: a singleton function object configures the
 * page part, another configures the event part, and track() then sends the event.
 */
package profile.editinfo.nav;

import tracker.model.TrackBuilder;

public final class EditPageTracker {
    public static final EditPageTracker INSTANCE = new EditPageTracker();

    public final void trackEditPage() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(EditPageTrackerPageAction.INSTANCE);
        trackBuilder.withEvent(EditPageTrackerSkinAction.INSTANCE);
        trackBuilder.track();
    }
}
