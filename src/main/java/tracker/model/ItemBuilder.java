package tracker.model;

/** A tracker section builder under the name ItemBuilder; {@link TrackSection} implements it. */
public interface ItemBuilder {
    void a(String value);
    void setItemId(String value);
    void setPosition(MallCouponType mallCouponType);
}
