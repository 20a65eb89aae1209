package tracker.model;

/** Holds the builder names the trackers reach under CommentTarget. */
public interface CommentTarget {
    /** A tracker section builder under the name CommentTarget.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setCommentId(String value);
        void setNoteId(String value);
        void setParentCommentId(String value);
        void setReply(boolean value);
        void setRootCommentId(String value);
    }
}
