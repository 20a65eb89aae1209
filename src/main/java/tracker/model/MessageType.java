package tracker.model;

/** Tracker enum: the MessageType values the trackers set. */
public enum MessageType {
    MESSAGE_CARD_COUPON, MESSAGE_CARD_HEY, MESSAGE_IMAGE, MESSAGE_TEXT;
}
