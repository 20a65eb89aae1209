package tracker.model;

/** Holds the builder names the trackers reach under IndexModel. */
public interface IndexModel {
    /** A tracker section builder under the name IndexModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setItemId(String value);
        void setItemName(String value);
        void setObjectPosition(int value);
        void setPosition(int value);
    }
}
