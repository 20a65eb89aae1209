package tracker.model;

/** Holds the builder names the trackers reach under ImpressionModel. */
public interface ImpressionModel {
    /** A tracker section builder under the name ImpressionModel.ImpressionBuilder; {@link TrackSection} implements it. */
    interface ImpressionBuilder {
        void g(String value);
    }
}
