package tracker.model;

/** A tracker section builder under the name NoteBuilder; {@link TrackSection} implements it. */
public interface NoteBuilder {
    void desc(String value);
    void id(String value);
    void name(String value);
    void setId(String value);
    void setTitle(String value);
    void setTrackId(String value);
    void userId(String value);
}
