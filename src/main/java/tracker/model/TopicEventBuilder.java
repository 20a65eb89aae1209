package tracker.model;

/** A tracker section builder under the name TopicEventBuilder; {@link TrackSection} implements it. */
public interface TopicEventBuilder {
    void a(TagType tagType);
    void b(String value);
    void setId(String value);
    void setName(TagType tagType);
    void setTag(String value);
    void setTagId(String value);
    void setTagName(String value);
    void setTagType(TagType tagType);
    void setTopicId(String value);
    void setTopicName(String value);
}
