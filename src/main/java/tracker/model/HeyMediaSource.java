package tracker.model;

/** Tracker enum: the HeyMediaSource values the trackers set. */
public enum HeyMediaSource {
    HEY_MEDIA_SOURCE_album_photo, HEY_MEDIA_SOURCE_album_video, HEY_MEDIA_SOURCE_shot_photo, HEY_MEDIA_SOURCE_shot_video, HEY_MEDIA_SOURCE_text, UNRECOGNIZED;
}
