package tracker.model;

/** A tracker section builder under the name CaptionSpec; {@link TrackSection} implements it. */
public interface CaptionSpec {
    /** A tracker section builder under the name CaptionSpec.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void caption(String value);
    }
    void setAlternateText(String value);
    void setCaption(String value);
    void setChannelId(String value);
    void setChannelIndex(int value);
    void setChannelName(String value);
    void setFilterId(String value);
    void setId(String value);
    void setStepId(String value);
    void setLabel(String value);
    void setLiveTag(String value);
    void setMusicId(String value);
    void setName(String value);
    void setPageName(String value);
    void setPosition(int value);
    void setPrimaryText(String value);
    void setSecondaryText(String value);
    void setSourceId(String value);
    void setText(String value);
    void setTitle(String value);
    void setTrackType(String value);
    void setValue(String value);
    void text(String value);
}
