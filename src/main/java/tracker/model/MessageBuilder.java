package tracker.model;

/** A tracker section builder under the name MessageBuilder; {@link TrackSection} implements it. */
public interface MessageBuilder {
    void setMessageType(MessageType messageType);
}
