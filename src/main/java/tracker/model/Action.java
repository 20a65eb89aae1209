package tracker.model;

/** Holds the builder names the trackers reach under Action. */
public interface Action {
    /** A tracker section builder under the name Action.ActionBuilder; {@link TrackSection} implements it. */
    interface ActionBuilder {
        void setActionType(ActionType actionType);
        void setActionType(ActionType2 actionType2);
        void setColumnType(FollowConstants followConstants);
        void setFeedSourceType(FeedSourceType feedSourceType);
        void setTargetType(TargetType targetType);
    }
    /** A tracker section builder under the name Action.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void action(ActionType actionType);
        void pageType(FollowConstants followConstants);
        void setAction(ActionType actionType);
        void setAction(ActionType2 actionType2);
        void setActionName(FollowConstants followConstants);
        void setActionType(ActionType actionType);
        void setActionType(ActionType2 actionType2);
        void setColumnType(FollowConstants followConstants);
        void setFeedSourceType(FeedSourceType feedSourceType);
        void setFollowConstants(FollowConstants followConstants);
        void setRequestType(FollowConstants followConstants);
        void setSourceType(FeedSourceType feedSourceType);
        void setTarget(TargetType targetType);
        void setTargetType(TargetType targetType);
        void sourceType(FeedSourceType feedSourceType);
        void targetType(TargetType targetType);
        void type(ActionType2 actionType2);
    }
}
