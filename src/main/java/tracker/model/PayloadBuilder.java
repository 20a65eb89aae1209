package tracker.model;

/** A tracker section builder under the name PayloadBuilder; {@link TrackSection} implements it. */
public interface PayloadBuilder {
    void setPayload(String value);
}
