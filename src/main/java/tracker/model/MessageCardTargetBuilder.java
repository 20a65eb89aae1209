package tracker.model;

/** A tracker section builder under the name MessageCardTargetBuilder; {@link TrackSection} implements it. */
public interface MessageCardTargetBuilder {
    void setCardType(MessageCardType messageCardType);
    void setHasImpression(boolean value);
}
