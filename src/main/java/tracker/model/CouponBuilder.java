package tracker.model;

/** A tracker section builder under the name CouponBuilder; {@link TrackSection} implements it. */
public interface CouponBuilder {
    void setCouponName(String value);
    void setCouponType(MallCouponType mallCouponType);
}
