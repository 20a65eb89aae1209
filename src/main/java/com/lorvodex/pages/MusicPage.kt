package com.lorvodex.pages

/**
 * The music page of musicId (its audio at musicUrl, its name and file md5), opened from note noteId;
 * notePosition the note's place in its feed, isImage whether that note is an image note (the extras
 * MusicPageController reads for its music event).
 */
data class MusicPage(
        val musicId: String,
        val musicUrl: String? = null,
        val name: String? = null,
        val md5: String? = null,
        val noteId: String? = null,
        val notePosition: Int = 0,
        val isImage: Boolean = false
) : Page() {
    override val url: String
        get() = "xhsdiscover://music_page/$musicId"
}
