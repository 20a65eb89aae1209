package tracker.model;

/** Holds the builder names the trackers reach under Event. */
public interface Event {
    /** A tracker section builder under the name Event.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAction(ActionType actionType);
        void setAction(ActionType2 actionType2);
        void setFeedSourceType(FeedSourceType feedSourceType);
        void setSeAction(String value);
        void setTargetType(TargetType targetType);
    }
}
