package tracker.model;

/** Holds the builder names the trackers reach under Track. */
public interface Track {
    /** A tracker section builder under the name Track.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setId(String value);
        void setSource(String value);
        void setTrackId(String value);
    }
}
