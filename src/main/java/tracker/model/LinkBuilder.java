package tracker.model;

/** A tracker section builder under the name LinkBuilder; {@link TrackSection} implements it. */
public interface LinkBuilder {
    void setLink(String value);
}
