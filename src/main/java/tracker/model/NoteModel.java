package tracker.model;

/** Holds the builder names the trackers reach under NoteModel. */
public interface NoteModel {
    /** A tracker section builder under the name NoteModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAuthorId(String value);
        void setNoteId(String value);
        void setNoteType(NoteType noteType);
        void setSource(String value);
        void setSourceType(FeedSourceType feedSourceType);
        void setTrackId(String value);
    }
}
