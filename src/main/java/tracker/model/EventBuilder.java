/*
 * Declares the setters of an event section, mixing enum-typed fields such as the action, target
 * type and display types with plain String and boolean slots.
 */
package tracker.model;

/** A tracker section builder under the name EventBuilder; {@link TrackSection} implements it. */
public interface EventBuilder {
    void setAction(ActionName actionName);
    void setAction(ActionType2 actionType2);
    void setActionType(ActionType2 actionType2);
    /**
     * The count is a String here, not an int, so callers turn numbers into text first.
     */
    void setCount(String value);
    void setDescription(String value);
    void setFlag(boolean value);
    void setHasUnread(boolean value);
    /**
     * Takes the SeAction enum, whereas Event.Builder.setSeAction takes a String.
     */
    void setSeAction(SeAction seAction);
    void setSeenFlag(boolean value);
    /**
     * Shares the TargetDisplayType parameter with setTargetDisplayType, so the compiler cannot
     * catch the two being swapped.
     */
    void setSourceDisplayType(TargetDisplayType targetDisplayType);
    void setTab(String value);
    void setTargetDisplayType(TargetDisplayType targetDisplayType);
    void setTargetType(TargetType targetType);
    void setText(String value);
}
