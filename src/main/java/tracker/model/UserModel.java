package tracker.model;

/** Holds the builder names the trackers reach under UserModel. */
public interface UserModel {
    /** A tracker section builder under the name UserModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setId(String value);
        void setName(String value);
        void setTrackId(String value);
    }
}
