package tracker.model;

/** A tracker section builder under the name GoodsEventBuilder; {@link TrackSection} implements it. */
public interface GoodsEventBuilder {
    void setId(String value);
}
