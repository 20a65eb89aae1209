package tracker.model;

/** Holds the builder names the trackers reach under NoteTarget. */
public interface NoteTarget {
    /** A tracker section builder under the name NoteTarget.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAuthorId(String value);
        void setNoteId(String value);
        void setNoteSource(String value);
        void setNoteTitle(String value);
        void setNoteType(FeedSource feedSource);
    }
}
