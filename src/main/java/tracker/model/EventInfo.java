package tracker.model;

/** Holds the builder names the trackers reach under EventInfo. */
public interface EventInfo {
    /** A tracker section builder under the name EventInfo.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAction(ActionType actionType);
    }
}
