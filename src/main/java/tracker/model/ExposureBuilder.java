package tracker.model;

/** A tracker section builder under the name ExposureBuilder; {@link TrackSection} implements it. */
public interface ExposureBuilder {
}
