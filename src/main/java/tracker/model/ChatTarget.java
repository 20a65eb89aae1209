package tracker.model;

/** Holds the builder names the trackers reach under ChatTarget. */
public interface ChatTarget {
    /** A tracker section builder under the name ChatTarget.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setBadgeCount(String value);
        void setChatId(String value);
        void setFirstRecord(boolean value);
        void setHasReplied(boolean value);
        void setSeAction(SeAction seAction);
        void setShowBadge(boolean value);
    }
}
