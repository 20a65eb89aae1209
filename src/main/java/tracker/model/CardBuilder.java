package tracker.model;

/** A tracker section builder under the name CardBuilder; {@link TrackSection} implements it. */
public interface CardBuilder {
    void setCardType(CardType cardType);
    void setId(String value);
    void setHasImpression(boolean value);
}
