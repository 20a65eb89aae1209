package tracker.model;

/** A tracker section builder under the name UserInfoBuilder; {@link TrackSection} implements it. */
public interface UserInfoBuilder {
    void setFansCount(int value);
    void setNotesCount(int value);
    void setUserId(String value);
    void setBrandId(String value);
}
