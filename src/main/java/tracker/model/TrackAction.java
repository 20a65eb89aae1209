package tracker.model;

/** A tracker section builder under the name TrackAction; {@link TrackSection} implements it. */
public interface TrackAction {
}
