package tracker.model;

/** Holds the builder names the trackers reach under LiveEvent. */
public interface LiveEvent {
    /** A tracker section builder under the name LiveEvent.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setMediaSource(HeyMediaSource heyMediaSource);
        void setMediaCount(int value);
        void setMusicId(String value);
        void setPunchId(String value);
        void setSearchContent(String value);
        void setSourceId(String value);
        void setStickerId(String value);
        void setTabName(String value);
        void setTargetId(String value);
    }
    /** A tracker section builder under the name LiveEvent.LiveEventBuilder; {@link TrackSection} implements it. */
    interface LiveEventBuilder {
        void setKey(String value);
        void setValue(String value);
    }
}
