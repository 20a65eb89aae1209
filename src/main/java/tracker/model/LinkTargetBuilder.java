package tracker.model;

/** A tracker section builder under the name LinkTargetBuilder; {@link TrackSection} implements it. */
public interface LinkTargetBuilder {
    void setId(String value);
    void setLink(String value);
    void setTrackId(String value);
}
