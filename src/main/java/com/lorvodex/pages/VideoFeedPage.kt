package com.lorvodex.pages

/** The (older) video feed, with the video feed's data and where it was opened from. */
data class VideoFeedPage(val source: String, val videoFeed: Any, val keyword: String) : Page() {
    override val url: String
        get() = "xhsdiscover://video_feed_old"
}
