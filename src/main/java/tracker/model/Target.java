package tracker.model;

/** Holds the builder names the trackers reach under Target. */
public interface Target {
    /** A tracker section builder under the name Target.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setTagName(String value);
    }
}
