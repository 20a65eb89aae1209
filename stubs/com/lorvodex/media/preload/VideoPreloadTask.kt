package com.lorvodex.media.preload

/**
 * STAND-IN for the video player library's preload task (the library is not to be had here): a video's URL, its
 * title, and how many bytes of its start to fetch ahead of playing.
 */
class VideoPreloadTask(val url: String, val title: String, val preloadSize: Long = defaultPreloadSize()) {
    companion object {
        /** 512 KiB: about the first seconds of a feed video. */
        @JvmStatic
        fun defaultPreloadSize(): Long = 512L * 1024
    }
}
