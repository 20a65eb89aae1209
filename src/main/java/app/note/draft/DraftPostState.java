/*
 * NoteDraft.reason stores these by ordinal, so reordering or inserting constants changes what
 * stored values mean.
 */
package app.note.draft;

public enum DraftPostState {
    NONE,
    DEPRECATE_PUBLISH_FAILED,
    DEPRECATE_IN_PROGRESS,
    POST_TERMINATE,
    POST_UPLOADING,
    POST_FAIL_SENSITIVE,
    POST_FAIL_INVALID,
    POST_VIDEO_PROCESSING
}
