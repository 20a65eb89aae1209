package tracker.model;

/** A tracker section builder under the name MultimsgTargetBuilder; {@link TrackSection} implements it. */
public interface MultimsgTargetBuilder {
    void setId(String value);
}
