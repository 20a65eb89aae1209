package tracker.model;

/** A tracker section builder under the name NoteTargetBuilder; {@link TrackSection} implements it. */
public interface NoteTargetBuilder {
    void setAuthorId(String value);
    void setNoteId(String value);
    void setNoteStatus(String value);
    void setNoteType(boolean value);
    void setNoteType(NoteType noteType);
    void setTrackId(String value);
}
