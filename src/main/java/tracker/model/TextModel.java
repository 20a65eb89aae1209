package tracker.model;

/** Holds the builder names the trackers reach under TextModel. */
public interface TextModel {
    /** A tracker section builder under the name TextModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setText(String value);
    }
    /** A tracker section builder under the name TextModel.TextBuilder; {@link TrackSection} implements it. */
    interface TextBuilder {
        void a(String value);
    }
}
