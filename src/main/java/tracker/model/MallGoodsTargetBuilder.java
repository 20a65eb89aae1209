package tracker.model;

/** A tracker section builder under the name MallGoodsTargetBuilder; {@link TrackSection} implements it. */
public interface MallGoodsTargetBuilder {
    void setGoodsId(String value);
}
