package tracker.model;

/** A tracker section builder under the name UserBuilder; {@link TrackSection} implements it. */
public interface UserBuilder {
    void setUserId(String value);
}
