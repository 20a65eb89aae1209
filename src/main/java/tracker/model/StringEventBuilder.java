package tracker.model;

/** A tracker section builder under the name StringEventBuilder; {@link TrackSection} implements it. */
public interface StringEventBuilder {
    void setValue(String value);
}
