/*
 * Declares the methods a note feed calls to report actions on one note. It holds no state and
 * sends nothing itself; implementers decide what each event records. Except for impressions, which
 * receive the whole NoteFeed, callers pass loose strings. The same-typed strings appear in
 * different orders: userId comes before noteType in trackNoteClick and after it in most other
 * methods. Named arguments keep callers from swapping them.
 */
package com.lorvodex.matrix.v2.trendfeed.track

import com.lorvodex.matrix.minezo.entities.NoteFeed

/**
 * The note events of a single-column note feed (the POI page's DalteTecController sends them through its page
 * tracker). index: the note's place in the list; the rest name the note, its type, its author and its track id.
 */
interface IMineZoNoteTrack {
    fun trackNoteImpression(index: Int, note: NoteFeed, trackId: String)

    fun trackNoteClick(index: Int, noteId: String, trackId: String, userId: String, noteType: String)

    fun trackUserClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String, like: Boolean)

    fun trackLikeClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String, like: Boolean)

    fun trackCollect(index: Int, noteId: String, trackId: String, noteType: String, userId: String, collect: Boolean)

    fun trackCollectClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String, collect: Boolean)

    fun trackImageDoubleClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackImageDoubleLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackVideoDoubleClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackVideoDoubleLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    /**
     * Unlike the tap events, this takes no trackId; imageCount and slideRight describe the swipe
     * itself.
     */
    fun trackImageSlide(index: Int, noteId: String, noteType: String, userId: String, imageCount: Int, slideRight: Boolean)

    fun trackCommentEntranceClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackCommentIconClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackMoreClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackMoreOperate(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackVideoSoundOn(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    fun trackVideoSoundOff(index: Int, noteId: String, trackId: String, noteType: String, userId: String)

    /**
     * Takes no trackId, and mixes a Double progress with a Float start time, so callers convert to
     * each type separately.
     */
    fun trackVideoStart(index: Int, noteId: String, noteType: String, userId: String, progress: Double, startTime: Float, playType: Int)

    /**
     * trackId sits after userId here, between the note fields and the timing values.
     */
    fun trackVideoProgress(index: Int, noteId: String, noteType: String, userId: String, trackId: String, totalTime: Float, currentTime: Float, playType: Int)

    /**
     * trackId comes last here, after playType, unlike the other two video events.
     */
    fun trackVideoEnd(index: Int, noteId: String, noteType: String, userId: String, startTime: Float, endTime: Float, playType: Int, trackId: String)
}
