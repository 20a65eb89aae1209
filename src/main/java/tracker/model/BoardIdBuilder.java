package tracker.model;

/** A tracker section builder under the name BoardIdBuilder; {@link TrackSection} implements it. */
public interface BoardIdBuilder {
    void setBoardId(String value);
}
