package tracker.model;

/** A tracker section builder under the name ExposureBuilder; {@link TrackSection} implements it. */
public interface ExposureBuilder {
    void setId(String value);
    void setIndex(int value);
    void setTargetId(String value);
}
