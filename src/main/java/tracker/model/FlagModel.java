package tracker.model;

/** Holds the builder names the trackers reach under FlagModel. */
public interface FlagModel {
    /** A tracker section builder under the name FlagModel.FlagBuilder; {@link TrackSection} implements it. */
    interface FlagBuilder {
        void b(String value);
    }
}
