package tracker.model;

/** Holds the builder names the trackers reach under NoteCoupon. */
public interface NoteCoupon {
    /** A tracker section builder under the name NoteCoupon.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setNoteId(String value);
        void setCouponType(MallCouponType mallCouponType);
    }
}
