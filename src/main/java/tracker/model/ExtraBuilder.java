package tracker.model;

/** A tracker section builder under the name ExtraBuilder; {@link TrackSection} implements it. */
public interface ExtraBuilder {
    void setDisplayText(String value);
    void setIndex(int value);
    void setKeyword(String value);
    void setUserId(String value);
}
