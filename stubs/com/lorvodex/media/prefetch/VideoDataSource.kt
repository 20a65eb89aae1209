package com.lorvodex.media.prefetch

import com.lorvodex.media.preload.VideoPreloadTask

/**
 * STAND-IN for the video player library's data source (not to be had here): a video's main URL, its other
 * encodings (each URL with its description, e.g. "h265"), and how many bytes to fetch ahead.
 */
class VideoDataSource(val url: String, val urlInfos: List<UrlInfo>, val preloadSize: Long = VideoPreloadTask.defaultPreloadSize()) {
    class UrlInfo(val url: String, val desc: String)
}
