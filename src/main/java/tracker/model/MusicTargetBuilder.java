package tracker.model;

/** A tracker section builder under the name MusicTargetBuilder; {@link TrackSection} implements it. */
public interface MusicTargetBuilder {
    void setMusicId(String value);
    void setNoteId(String value);
}
