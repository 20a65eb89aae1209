package tracker.model;

/** Holds the builder names the trackers reach under Caption. */
public interface Caption {
    /** A tracker section builder under the name Caption.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setId(String value);
        void setIndex(int value);
        void setName(String value);
        void setText(String value);
    }
}
