package tracker.model;

/** Tracker enum: the MediaSource values the trackers set. */
public enum MediaSource {
    HEY_MEDIA_SOURCE_album_photo, HEY_MEDIA_SOURCE_album_video, HEY_MEDIA_SOURCE_shot_photo, HEY_MEDIA_SOURCE_shot_video, HEY_MEDIA_SOURCE_text, UNRECOGNIZED;
}
