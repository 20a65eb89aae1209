package tracker.model;

/** A tracker section builder under the name NoteRequestBuilder; {@link TrackSection} implements it. */
public interface NoteRequestBuilder {
    void noteId(String value);
    void setAdsId(String value);
    void setAdsTitle(String value);
    void setAdsTrackId(String value);
    void setAdsType(AdsType adsType);
    void setId(String value);
    void setLink(String value);
    void setNoteId(String value);
    void setQuery(String value);
    void setTag(String value);
    void setText(String value);
    void setTitle(String value);
    void setTrackId(String value);
}
