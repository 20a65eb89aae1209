package tracker.model;

/** A tracker section builder under the name StepBuilder; {@link TrackSection} implements it. */
public interface StepBuilder {
    void setId(String value);
    void setCouponType(MallCouponType mallCouponType);
}
