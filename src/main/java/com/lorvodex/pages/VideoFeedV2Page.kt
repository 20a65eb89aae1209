package com.lorvodex.pages

import android.os.Parcelable

/**
 * The video feed starting at noteId: where from (source), the channel, when the card was clicked,
 * the ad's track id, the note itself, its video's width/height ratio (-1 unknown), where playback
 * stood, the card's position, how the feed loads, and the collection it came from.
 */
data class VideoFeedV2Page(
        val noteId: String,
        val source: String,
        val channelId: String? = null,
        val keyword: String? = null,
        val clickedTime: Long = 0L,
        val adsTrackId: String? = null,
        val note: Parcelable? = null,
        val videoWhRatio: Float = -1f,
        val videoStartTime: Long = 0L,
        val videoPosition: Int = 0,
        val loadFrom: String? = null,
        val collectionId: String? = null
) : Page() {
    override val url: String
        get() = "xhsdiscover://video_feed/$noteId"

    /** The form with Kotlin's default-argument mask that Java callers use (a set bit: use the default). */
    constructor(noteId: String, source: String, channelId: String?, keyword: String?, clickedTime: Long,
                adsTrackId: String?, note: Parcelable?, videoWhRatio: Float, videoStartTime: Long,
                videoPosition: Int, loadFrom: String?, collectionId: String?, mask: Int, marker: Any?)
            : this(noteId, source,
            if (mask and (1 shl 2) != 0) null else channelId,
            if (mask and (1 shl 3) != 0) null else keyword,
            if (mask and (1 shl 4) != 0) 0L else clickedTime,
            if (mask and (1 shl 5) != 0) null else adsTrackId,
            if (mask and (1 shl 6) != 0) null else note,
            if (mask and (1 shl 7) != 0) -1f else videoWhRatio,
            if (mask and (1 shl 8) != 0) 0L else videoStartTime,
            if (mask and (1 shl 9) != 0) 0 else videoPosition,
            if (mask and (1 shl 10) != 0) null else loadFrom,
            if (mask and (1 shl 11) != 0) null else collectionId)
}
