package tracker.model;

/** Holds the builder names the trackers reach under NnsEvent. */
public interface NnsEvent {
    /** A tracker section builder under the name NnsEvent.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setNnsType(NnsType nnsType);
        void setType(NnsType nnsType);
    }
}
