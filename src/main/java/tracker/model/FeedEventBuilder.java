/*
 * Declares a feed-event section whose slots are all Strings except setFlag, which takes a boolean;
 * each setter returns void.
 */
package tracker.model;

/** A tracker section builder under the name FeedEventBuilder; {@link TrackSection} implements it. */
public interface FeedEventBuilder {
    void a(String value);
    void d(String value);
    void setAnchorId(String value);
    void setDescription(String value);
    void setDetail(String value);
    void setExtra(String value);
    /**
     * The one boolean slot, which has no null state, unlike the String setters.
     */
    void setFlag(boolean value);
    void setId(String value);
    void setLiveId(String value);
    void setName(String value);
    void setNoteId(String value);
    void setPageId(String value);
    void setRoomId(String value);
    void setSectionName(String value);
    void setSourceId(String value);
    void setSourceName(String value);
    void setTag(String value);
    void setTarget(String value);
    void setTargetId(String value);
    /**
     * Target type is a plain String here, so any text is accepted, unlike
     * EventBuilder.setTargetType, which takes the TargetType enum.
     */
    void setTargetType(String value);
    void setTitle(String value);
    void setType(String value);
    void setUserId(String value);
    void setValue(String value);
}
