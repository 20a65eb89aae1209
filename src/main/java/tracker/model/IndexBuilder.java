package tracker.model;

/** A tracker section builder under the name IndexBuilder; {@link TrackSection} implements it. */
public interface IndexBuilder {
    void setObjectPosition(int value);
}
