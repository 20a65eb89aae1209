package com.lorvodex.matrix.minezo.entities;

/**
 * A page of a video note's marks, as NoteDetailService.getVideoMarks answers it.
 * Members come in with the callers that read them.
 */
public class VideoMarksInfo {
}
