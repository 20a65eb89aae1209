package tracker.model;

/** A tracker section builder under the name UserTargetBuilder; {@link TrackSection} implements it. */
public interface UserTargetBuilder {
    void setUserId(String value);
}
