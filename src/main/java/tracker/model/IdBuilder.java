package tracker.model;

/** A tracker section builder under the name IdBuilder; {@link TrackSection} implements it. */
public interface IdBuilder {
    void setId(String value);
}
