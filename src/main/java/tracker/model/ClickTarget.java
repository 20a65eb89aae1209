package tracker.model;

/** Holds the builder names the trackers reach under ClickTarget. */
public interface ClickTarget {
    /** A tracker section builder under the name ClickTarget.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void id(String value);
        void type(String value);
    }
}
