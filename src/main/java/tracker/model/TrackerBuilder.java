package tracker.model;

/** A tracker section builder under the name TrackerBuilder; {@link TrackSection} implements it. */
public interface TrackerBuilder {
    void setId(String value);
    void setPositionType(String value);
}
