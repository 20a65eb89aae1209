package tracker.model;

/** Holds the builder names the trackers reach under IndexInfo. */
public interface IndexInfo {
    /** A tracker section builder under the name IndexInfo.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setIndex(int value);
    }
}
