package tracker.model;

/** A tracker section builder under the name ExtraEventBuilder; {@link TrackSection} implements it. */
public interface ExtraEventBuilder {
    void setName(String value);
    void setTitle(String value);
    void setType(String value);
    void setValue(String value);
}
