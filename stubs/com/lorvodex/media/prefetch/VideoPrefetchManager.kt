package com.lorvodex.media.prefetch

import com.lorvodex.media.preload.VideoPreloadManager
import com.lorvodex.media.preload.VideoPreloadTask

/**
 * STAND-IN for the video player library's prefetcher (not to be had here): fetches the start of a data source's
 * video ahead of playing, through the preloader (its main URL, or its first other encoding when it has none).
 */
object VideoPrefetchManager {

    fun prefetch(source: VideoDataSource) {
        val url = source.url.ifEmpty { source.urlInfos.firstOrNull { it.url.isNotEmpty() }?.url ?: "" }
        if (url.isNotEmpty()) {
            VideoPreloadManager.preload(VideoPreloadTask(url, "", source.preloadSize))
        }
    }
}
