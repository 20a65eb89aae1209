package tracker.model;

/** Holds the builder names the trackers reach under FeedEvent. */
public interface FeedEvent {
    /** A tracker section builder under the name FeedEvent.Builder; {@link TrackSection} implements it. */
    interface Builder {
    }
}
