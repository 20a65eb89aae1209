package tracker.model;

/** Holds the builder names the trackers reach under TrackContext. */
public interface TrackContext {
    /** A tracker section builder under the name TrackContext.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setChannelId(String value);
        void setChannelIndex(int value);
        void setChannelName(String value);
    }
    /** A tracker section builder under the name TrackContext.ContextBuilder; {@link TrackSection} implements it. */
    interface ContextBuilder {
        void setPosition(int value);
    }
}
