package tracker.model;

/** Holds the builder names the trackers reach under NoteRequest. */
public interface NoteRequest {
    /** A tracker section builder under the name NoteRequest.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAdsType(AdsType adsType);
        void setId(String value);
        void setName(String value);
        void setNoteId(String value);
        void setOptionalValue(String value);
        void setSource(String value);
        void setUrl(String value);
    }
}
