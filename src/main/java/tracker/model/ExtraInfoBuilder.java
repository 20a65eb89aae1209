package tracker.model;

/** A tracker section builder under the name ExtraInfoBuilder; {@link TrackSection} implements it. */
public interface ExtraInfoBuilder {
    void setInfo(String value);
}
