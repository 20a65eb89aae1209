package tracker.model;

/** Holds the builder names the trackers reach under Value. */
public interface Value {
    /** A tracker section builder under the name Value.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setValue(String value);
    }
}
