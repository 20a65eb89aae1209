package tracker.model;

/** A tracker section builder under the name TagTargetBuilder; {@link TrackSection} implements it. */
public interface TagTargetBuilder {
    void setTagId(String value);
    void setTagType(TagType tagType);
}
