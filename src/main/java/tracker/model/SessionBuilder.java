package tracker.model;

/** A tracker section builder under the name SessionBuilder; {@link TrackSection} implements it. */
public interface SessionBuilder {
    void editType(EditType editType);
    void sessionId(String value);
    void setCountText(String value);
    void setHasCount(boolean value);
    void setSeAction(SeAction seAction);
    void source(String value);
}
