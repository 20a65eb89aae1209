package tracker.model;

/** Holds the builder names the trackers reach under EventModel. */
public interface EventModel {
    /** A tracker section builder under the name EventModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setAction(ActionType actionType);
        void setTargetDisplayType(TargetDisplayType targetDisplayType);
        void setTargetType(TargetType targetType);
    }
}
