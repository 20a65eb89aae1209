package tracker.model;

/** Holds the builder names the trackers reach under ClickEvent. */
public interface ClickEvent {
    /** A tracker section builder under the name ClickEvent.Action; {@link TrackSection} implements it. */
    interface Action {
    }
    /** A tracker section builder under the name ClickEvent.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void duration(int value);
        void setDuration(int value);
        void setFeedSource(FeedSource feedSource);
        void setFeedSource(FeedSource2 feedSource2);
        void setInstanceId(String value);
        void setPageInstance(FeedSource feedSource);
        void setPageType(PageType pageType);
        void setSource(FeedSource2 feedSource2);
        void setSourceStr(String value);
        void setSubjectId(String value);
        void setTime(int value);
        void source(FeedSource feedSource);
        void source(FeedSource2 feedSource2);
        void trackId(String value);
    }
    /** A tracker section builder under the name ClickEvent.ClickEventBuilder; {@link TrackSection} implements it. */
    interface ClickEventBuilder {
        void setPageInstance(PageInstance pageInstance);
    }
}
