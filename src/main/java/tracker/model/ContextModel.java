package tracker.model;

/** Holds the builder names the trackers reach under ContextModel. */
public interface ContextModel {
    /** A tracker section builder under the name ContextModel.ContextBuilder; {@link TrackSection} implements it. */
    interface ContextBuilder {
        void a(int value);
    }
}
