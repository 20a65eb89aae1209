/*
 * Declares, under one interface name, many setters for tracker sections that take action, target,
 * source, follow and trigger constants, or plain strings. Many names are overloaded and differ
 * only in their parameter type.
 */
package tracker.model;

/** A tracker section builder under the name ActionBuilder; {@link TrackSection} implements it. */
public interface ActionBuilder {
    /**
     * These overloads share one name and differ only in parameter type, so a call with a null
     * argument must cast it to pick one.
     */
    void a(ActionType actionType);
    void a(ActionType2 actionType2);
    void a(FollowConstants followConstants);
    void a(TargetType targetType);
    void action(ActionType actionType);
    void action(ActionType2 actionType2);
    void actionType(ActionType2 actionType2);
    /**
     * Takes only a FeedSourceType, unlike the four overloads above.
     */
    void b(FeedSourceType feedSourceType);
    void feedSourceType(FeedSourceType feedSourceType);
    void interaction(ActionConstants actionConstants);
    void setAction(ActionType2 actionType2);
    void setAction(FollowConstants followConstants);
    void setActionDetail(FollowConstants followConstants);
    void setActionReason(FollowConstants followConstants);
    void setActionType(ActionType actionType);
    void setActionType(ActionType2 actionType2);
    void setDetail(FollowConstants followConstants);
    /**
     * This and the other String-taking setters carry identifiers or names rather than enum
     * constants.
     */
    void setFeedId(String value);
    void setFeedSourceType(FeedSourceType feedSourceType);
    void setFollow(FollowConstants followConstants);
    void setFollowConstant(FollowConstants followConstants);
    void setFollowConstants(FollowConstants followConstants);
    void setGotoType(FollowConstants followConstants);
    void setId(String value);
    void setInteraction(FollowConstants followConstants);
    void setInteractionType(FollowConstants followConstants);
    void setLoginType(FollowConstants followConstants);
    void setNoteId(String value);
    void setNoteSource(FeedSourceType feedSourceType);
    void setPointType(FeedSourceType feedSourceType);
    void setSeAction(String value);
    void setSource(FeedSourceType feedSourceType);
    void setSourceType(FeedSourceType feedSourceType);
    void setTarget(TargetType targetType);
    void setTargetDisplayType(FeedSourceType feedSourceType);
    void setTargetId(String value);
    void setTargetName(String value);
    void setTargetType(TargetType targetType);
    void setTraceId(String value);
    void setTrackId(String value);
    /**
     * The only member that takes a TriggerType.
     */
    void setTriggerType(TriggerType triggerType);
    void source(FeedSourceType feedSourceType);
    void target(TargetType targetType);
    /**
     * Has the same TargetType parameter as target and setTargetType, under another name.
     */
    void targetType(TargetType targetType);
}
