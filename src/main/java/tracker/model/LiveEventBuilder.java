/*
 * Declares the setters of an event section whose slots are mostly Strings, with setEnabled taking
 * a boolean and enum parameters only for HeyFrom, HeyType, MediaSource and HeyMediaSource.
 */
package tracker.model;

/** A tracker section builder under the name LiveEventBuilder; {@link TrackSection} implements it. */
public interface LiveEventBuilder {
    void setAuthorId(String value);
    /**
     * Date, time and the start and end values are Strings, so no format is checked at this
     * boundary.
     */
    void setDate(String value);
    void setDescription(String value);
    void setEnabled(boolean value);
    void setEndValue(String value);
    void setError(String value);
    void setFirst(String value);
    void setHeyCommentId(String value);
    void setHeyFrom(HeyFrom heyFrom);
    void setHeyId(String value);
    void setHeyType(HeyType heyType);
    void setHostId(String value);
    void setKey(String value);
    void setLiveId(String value);
    /**
     * MediaSource and HeyMediaSource list the same constant names but are separate enums, so
     * setMediaSource and setSource each accept only their own type.
     */
    void setMediaSource(MediaSource mediaSource);
    void setPostId(String value);
    void setRouterSource(String value);
    void setSecond(String value);
    void setSource(HeyMediaSource heyMediaSource);
    void setSourceId(String value);
    void setStartValue(String value);
    void setTime(String value);
    void setTitle(String value);
    void setTrackId(String value);
    void setUserId(String value);
    void setValue(String value);
    void setId(String value);
}
