package tracker.model;

/** Holds the builder names the trackers reach under Source. */
public interface Source {
    /** A tracker section builder under the name Source.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setSourceCode(String value);
        void setSourceId(String value);
    }
}
