package tracker.model;

/** Holds the builder names the trackers reach under Context. */
public interface Context {
    /** A tracker section builder under the name Context.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void position(int value);
        void setId(String value);
        void setIndex(int value);
        void setItemId(String value);
        void setKey(String value);
        void setLabel(String value);
        void setLink(String value);
        void setName(String value);
        void setPosition(int value);
        void setSubPosition(int value);
        void setTrackId(String value);
        void setType(String value);
    }
}
