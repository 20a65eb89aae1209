package tracker.model;

/** Holds the builder names the trackers reach under ActionModel. */
public interface ActionModel {
    /** A tracker section builder under the name ActionModel.ActionBuilder; {@link TrackSection} implements it. */
    interface ActionBuilder {
        void a(ActionType2 actionType2);
        void a(TargetType targetType);
        void b(FeedSourceType feedSourceType);
    }
}
