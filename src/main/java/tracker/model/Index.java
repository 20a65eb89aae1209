package tracker.model;

/** Holds the builder names the trackers reach under Index. */
public interface Index {
    /** A tracker section builder under the name Index.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setPosition(int value);
    }
}
