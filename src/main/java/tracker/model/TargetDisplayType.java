package tracker.model;

/** Tracker enum: the TargetDisplayType values the trackers set. */
public enum TargetDisplayType {
    note_related_notes, note_source, popup, tag_in_note_text;
}
