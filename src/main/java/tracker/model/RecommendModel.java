package tracker.model;

/** Holds the builder names the trackers reach under RecommendModel. */
public interface RecommendModel {
    /** A tracker section builder under the name RecommendModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setTargetId(String value);
        void setTargetType(RecommendTargetType recommendTargetType);
        void setTrackId(String value);
    }
}
