package tracker.model;

/** A tracker section builder under the name ValueBuilder; {@link TrackSection} implements it. */
public interface ValueBuilder {
    void setValue(String value);
}
