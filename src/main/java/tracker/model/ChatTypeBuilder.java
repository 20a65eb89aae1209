package tracker.model;

/** A tracker section builder under the name ChatTypeBuilder; {@link TrackSection} implements it. */
public interface ChatTypeBuilder {
    void setChatId(String value);
    void setChatType(ChatType chatType);
}
