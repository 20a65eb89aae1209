package tracker.model;

/** A tracker section builder under the name NoteIndexBuilder; {@link TrackSection} implements it. */
public interface NoteIndexBuilder {
    void index(String value);
    void text(String value);
}
