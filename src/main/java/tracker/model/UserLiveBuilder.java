package tracker.model;

/** A tracker section builder under the name UserLiveBuilder; {@link TrackSection} implements it. */
public interface UserLiveBuilder {
    void setTrackType(String value);
}
