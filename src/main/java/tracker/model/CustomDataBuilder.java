package tracker.model;

/** A tracker section builder under the name CustomDataBuilder; {@link TrackSection} implements it. */
public interface CustomDataBuilder {
    void setId(String value);
    void setIndex(int value);
    void setName(String value);
}
