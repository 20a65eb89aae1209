package com.lorvodex.matrix.v2.videofeed.bean

/**
 * What a video feed screen is opened with besides its note (the follow feed's segmented video step opens it empty).
 * Written from its callers, which only create it: it holds nothing yet.
 */
class VideoFeedData
