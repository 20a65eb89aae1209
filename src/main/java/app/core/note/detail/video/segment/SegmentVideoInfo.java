package app.core.note.detail.video.segment;

/**
 * One segment of a segmented video note, as NoteDetailService.getSegmentVideoListInfo lists them.
 * Members come in with the callers that read them.
 */
public class SegmentVideoInfo {
}
