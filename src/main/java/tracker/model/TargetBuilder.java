package tracker.model;

/** A tracker section builder under the name TargetBuilder; {@link TrackSection} implements it. */
public interface TargetBuilder {
    void setFeedbackType(String value);
    void setHideId(String value);
    void setId(String value);
    void setLiveTarget(LiveTarget liveTarget);
    void setName(String value);
    void setTarget(LiveTarget liveTarget);
    void setTargetId(String value);
    void setTargetName(String value);
}
