package com.lorvodex.video.player.config

/**
 * STAND-IN for the video player library's settings (not to be had here): whether the H.265 encoding of a feed
 * video is preloaded, the setting lorvodex.video.h265.preload (off unless "true").
 */
object VideoConfigs {
    fun isH265PreloadEnabled(): Boolean = System.getProperty("lorvodex.video.h265.preload") == "true"
}
