package tracker.model;

/** A tracker section builder under the name PageBuilder; {@link TrackSection} implements it. */
public interface PageBuilder {
    void setId(String value);
    void setIdValue(String value);
    void setInstanceId(String value);
    void setPageIndex(int value);
    void setPageInstance(FeedSource2 feedSource2);
    void setPageInstance(PageInstance pageInstance);
    void setPageName(String value);
    void setSource(FeedSource2 feedSource2);
    void setTargetId(String value);
    void setValue(int value);
}
