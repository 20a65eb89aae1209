package tracker.model;

/** A tracker section builder under the name VendorEventBuilder; {@link TrackSection} implements it. */
public interface VendorEventBuilder {
    void setId(String value);
}
