package tracker.model;

/** A tracker section builder under the name NnsEventBuilder; {@link TrackSection} implements it. */
public interface NnsEventBuilder {
    void a(NnsType nnsType);
    void nnsType(NnsType nnsType);
    void setNnsType(NnsType nnsType);
    void setType(NnsType nnsType);
}
