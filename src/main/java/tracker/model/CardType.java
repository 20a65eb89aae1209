package tracker.model;

/** Tracker enum: the CardType values the trackers set. */
public enum CardType {
    MESSAGE_CARD_ATME, MESSAGE_CARD_COUPON, MESSAGE_CARD_NOTE;
}
