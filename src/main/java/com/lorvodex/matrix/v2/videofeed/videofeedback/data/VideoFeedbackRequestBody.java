package com.lorvodex.matrix.v2.videofeed.videofeedback.data;

/**
 * The JSON body of a video feedback report (NoteDetailService.sendVideoFeedback).
 * Members come in with the callers that read them.
 */
public class VideoFeedbackRequestBody {
}
