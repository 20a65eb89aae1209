package tracker.model;

/** Tracker enum: the NoteType values the trackers set. */
public enum NoteType {
    short_note, video_note;
}
