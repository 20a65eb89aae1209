package tracker.model;

/** Tracker enum: the TagType values the trackers set. */
public enum TagType {
    DEFAULT_11, tag_brand, tag_customized, tag_huati, tag_location, tag_movie, tag_poi, tag_user;
}
