package tracker.model;

/** A tracker section builder under the name NoteTargetBuilder; {@link TrackSection} implements it. */
public interface NoteTargetBuilder {
}
