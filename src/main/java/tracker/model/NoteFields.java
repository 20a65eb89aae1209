package tracker.model;

/** Holds the builder names the trackers reach under NoteFields. */
public interface NoteFields {
    /** A tracker section builder under the name NoteFields.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setFlag(boolean value);
        void setNoteId(String value);
        void setPageId(String value);
    }
}
