package tracker.model;

/** Tracker enum: the PriceTagType values the trackers set. */
public enum PriceTagType {
    DEFAULT_9, UNRECOGNIZED, member_price, special_offer;
}
