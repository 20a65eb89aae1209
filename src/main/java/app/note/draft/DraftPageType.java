/*
 * Fixed set of draft page constants, with NONE declared first at ordinal zero.
 */
package app.note.draft;

public enum DraftPageType {
    NONE,
    PAGE_ALBUM,
    PAGE_CAPTURE,
    PAGE_VIDEO_EDIT,
    PAGE_IMAGE_EDIT,
    PAGE_POST
}
