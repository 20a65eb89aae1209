package tracker.model;

/** Holds the builder names the trackers reach under TagList. */
public interface TagList {
    /** A tracker section builder under the name TagList.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void addAllTags(java.util.List<?> items);
        void setId(String value);
    }
}
