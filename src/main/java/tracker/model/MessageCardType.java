package tracker.model;

/** Tracker enum: the MessageCardType values the trackers set. */
public enum MessageCardType {
    MESSAGE_CARD_ATME, MESSAGE_CARD_GOODS, MESSAGE_CARD_HEY, MESSAGE_CARD_NOTE, MESSAGE_CARD_OTHER;
}
