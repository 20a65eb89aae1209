package tracker.model;

/** Holds the builder names the trackers reach under UserTarget. */
public interface UserTarget {
    /** A tracker section builder under the name UserTarget.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setUserId(String value);
    }
}
