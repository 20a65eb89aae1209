package tracker.model;

/** A tracker section builder under the name NoteEventBuilder; {@link TrackSection} implements it. */
public interface NoteEventBuilder {
    void setId(String value);
    void setNoteId(String value);
    void setCouponType(MallCouponType mallCouponType);
}
