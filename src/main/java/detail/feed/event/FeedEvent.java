package detail.feed.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base type for the feed events in this package.
 */
public abstract class FeedEvent {
    public FeedEvent() {
    }

    // Called by the subclasses through super(null).
    public FeedEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
