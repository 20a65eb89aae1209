package tracker.model;

/** A tracker section builder under the name MallVendorTargetBuilder; {@link TrackSection} implements it. */
public interface MallVendorTargetBuilder {
    void setVendorId(String value);
}
