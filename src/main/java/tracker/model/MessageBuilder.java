package tracker.model;

/** A tracker section builder under the name MessageBuilder; {@link TrackSection} implements it. */
public interface MessageBuilder {
    void setMessageType(MessageType messageType);
    void setHasImpression(boolean value);
    void setMsgId(String value);
}
