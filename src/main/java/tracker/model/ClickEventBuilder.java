/*
 * Lists the setters a click-event section accepts; each returns void, so calls are made one at a
 * time on the builder rather than chained.
 */
package tracker.model;

/** A tracker section builder under the name ClickEventBuilder; {@link TrackSection} implements it. */
public interface ClickEventBuilder {
    void a(FeedSource2 feedSource2);
    /**
     * Overloads a(FeedSource2), with the compiler choosing by the argument's static type; this is
     * the only PageType parameter in the builder.
     */
    void a(PageType pageType);
    void feedSource(FeedSource2 feedSource2);
    void feedSource(PageInstance pageInstance);
    void id(String value);
    void page(FeedSource2 feedSource2);
    void setCount(int value);
    void setDuration(int value);
    /**
     * Takes an int, so a duration in milliseconds reaches at most 2147483647, about 24.8 days,
     * before it would wrap negative.
     */
    void setDurationMillis(int value);
    void setEventId(String value);
    void setFeedId(String value);
    void setFeedSource(FeedSource2 feedSource2);
    void setId(String value);
    void setInstanceId(String value);
    void setIntValue(int value);
    void setNoteId(String value);
    void setPage(FeedSource2 feedSource2);
    /**
     * String overload beside setPage(FeedSource2); a bare null argument fits both and fails to
     * compile, so a null has to be cast to one type.
     */
    void setPage(String value);
    void setPageInstance(FeedSource2 feedSource2);
    void setPageInstance(PageInstance pageInstance);
    void setPageSource(FeedSource2 feedSource2);
    /**
     * Takes FeedSource2, not PageType, like nine other setters here; the only PageType slot is
     * a(PageType).
     */
    void setPageType(FeedSource2 feedSource2);
    void setPosition(int value);
    void setSource(FeedSource2 feedSource2);
    void setSourceId(String value);
    void setStringValue(String value);
    void setTarget(String value);
    void setText(String value);
    void setTrackId(String value);
    void setUserId(String value);
    /**
     * An int slot that sits alongside setIntValue and setStringValue, each a separately named
     * method.
     */
    void setValue(int value);
    void source(FeedSource2 feedSource2);
    void setPageId(String value);
}
