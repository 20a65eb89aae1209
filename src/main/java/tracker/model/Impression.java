package tracker.model;

/** Holds the builder names the trackers reach under Impression. */
public interface Impression {
    /** A tracker section builder under the name Impression.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAuthorId(String value);
        void noteId(String value);
        void noteType(FeedSource feedSource);
        void noteType(String value);
        void setFeedSource(FeedSource feedSource);
        void setHideReason(HideReason hideReason);
        void setNoteId(String value);
        void setNoteType(FeedSource feedSource);
        void setPageId(String value);
        void setPageName(String value);
        void setSource(String value);
        void setSourceType(FeedSourceType feedSourceType);
        void setSubjectId(String value);
        void setTargetId(String value);
        void setTargetNoteId(String value);
        void setTrackId(String value);
        void setUserId(String value);
        void trackId(String value);
        void userId(String value);
    }
    /** A tracker section builder under the name Impression.ImpressionBuilder; {@link TrackSection} implements it. */
    interface ImpressionBuilder {
        void setAuthorId(String value);
        void setNoteId(String value);
        void setNoteType(FeedSource feedSource);
        void setTrackId(String value);
    }
}
