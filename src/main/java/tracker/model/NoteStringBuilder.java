package tracker.model;

/** A tracker section builder under the name NoteStringBuilder; {@link TrackSection} implements it. */
public interface NoteStringBuilder {
    void text(String value);
}
