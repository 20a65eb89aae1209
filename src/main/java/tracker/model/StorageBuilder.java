package tracker.model;

/** A tracker section builder under the name StorageBuilder; {@link TrackSection} implements it. */
public interface StorageBuilder {
    void setKey(String value);
    void setValue(int value);
}
