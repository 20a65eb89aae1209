package tracker.model;

/** Holds the builder names the trackers reach under Flag. */
public interface Flag {
    /** A tracker section builder under the name Flag.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setSecondaryValue(String value);
        void setTrackId(String value);
        void setUserId(String value);
        void setValue(String value);
        void trackId(String value);
        void userId(String value);
    }
}
