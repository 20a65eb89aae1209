package tracker.model;

/** Holds the builder names the trackers reach under Page. */
public interface Page {
    /** A tracker section builder under the name Page.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setDuration(int value);
        void setInstanceId(String value);
        void setPageInstance(PageInstance pageInstance);
        void setPosition(int value);
    }
}
