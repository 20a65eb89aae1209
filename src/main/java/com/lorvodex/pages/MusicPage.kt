package com.lorvodex.pages

/**
 * The music page of musicId (its audio at musicUrl, its name and file md5), opened from note noteId;
 * seekPosition where playback stood, autoPlay whether it plays at once.
 */
data class MusicPage(
        val musicId: String,
        val musicUrl: String? = null,
        val name: String? = null,
        val md5: String? = null,
        val noteId: String? = null,
        val seekPosition: Int = 0,
        val autoPlay: Boolean = false
) : Page() {
    override val url: String
        get() = "xhsdiscover://music_page/$musicId"
}
