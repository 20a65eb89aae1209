package tracker.model;

/** A tracker section builder under the name TextEventBuilder; {@link TrackSection} implements it. */
public interface TextEventBuilder {
    void setDescription(String value);
    void setText(String value);
}
