package tracker.model;

/** Holds the builder names the trackers reach under PositionInfo. */
public interface PositionInfo {
    /** A tracker section builder under the name PositionInfo.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void id(String value);
        void setPosition(int value);
    }
}
