package tracker.model;

/** A tracker section builder under the name FlagBuilder; {@link TrackSection} implements it. */
public interface FlagBuilder {
    void a(String value);
    void b(String value);
    void key(String value);
    void setEnabled(boolean value);
    void setFlag(boolean value);
    void setId(String value);
    void setName(String value);
    void setTag(String value);
    void setTrackId(String value);
    void setUserId(String value);
    void setUserName(String value);
    void setValue(String value);
    void userId(String value);
    void value(String value);
}
