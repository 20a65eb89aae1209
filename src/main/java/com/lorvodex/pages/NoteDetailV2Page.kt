package com.lorvodex.pages

import android.os.Parcelable

/**
 * The note detail (portrait feed) of note id, opened from a feed: where from (sourceId), the card's position (index),
 * the feed's title, its mode and channel, the ad's track id, the note itself, and whether it opens at the comments.
 * The properties go out as extras under their names (toBundle), the names NoteDetailArgs.parseIntent reads.
 */
data class NoteDetailV2Page(
        val id: String,
        val sourceId: String,
        val index: String? = null,
        val title: String? = null,
        val mode: String? = null,
        val channelId: String? = null,
        val topicId: String? = null,
        val anchorNoteId: String? = null,
        val filterSubTag: String? = null,
        val keyword: String? = null,
        val adsTrackId: String? = null,
        val note: Parcelable? = null,
        val directToComment: Boolean = false
) : Page() {
    override val url: String
        get() = "xhsdiscover://portrait_feed"

    /** The form with Kotlin's default-argument mask that Java callers use (a set bit: use the default). */
    constructor(noteId: String, source: String, position: String?, title: String?, mode: String?,
                channelId: String?, topicId: String?, anchorNoteId: String?, filterSubTag: String?,
                keyword: String?, adsTrackId: String?, note: Parcelable?, fromComment: Boolean,
                mask: Int, marker: Any?) : this(noteId, source,
            if (mask and (1 shl 2) != 0) null else position,
            if (mask and (1 shl 3) != 0) null else title,
            if (mask and (1 shl 4) != 0) null else mode,
            if (mask and (1 shl 5) != 0) null else channelId,
            if (mask and (1 shl 6) != 0) null else topicId,
            if (mask and (1 shl 7) != 0) null else anchorNoteId,
            if (mask and (1 shl 8) != 0) null else filterSubTag,
            if (mask and (1 shl 9) != 0) null else keyword,
            if (mask and (1 shl 10) != 0) null else adsTrackId,
            if (mask and (1 shl 11) != 0) null else note,
            if (mask and (1 shl 12) != 0) false else fromComment)
}
