/*
 * Turns the POI page's events into TrackBuilder events, all through send, which fills a page part,
 * an event part (name, position, value) and a note part. The page view and page end carry no note,
 * so they pass index -1 and empty note fields. The IMineZoNoteTrack overrides map each note action
 * to an event name, choosing between a pair of names by their Boolean where there is one, and pass
 * any figure of the action as the event's value.
 */
package com.lorvodex.matrix.v2.daltetec.track

import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.trendfeed.track.IMineZoNoteTrack
import tracker.model.TrackBuilder

/**
 * The POI page's tracker: its page view and end, and its notes' events, each sent as one event on the page
 * "poi_feed" with the place's title and the source the page was opened from.
 */
class DalteTecTrackUtils(val title: String, val source: String) : IMineZoNoteTrack {

    fun trackPageView() {
        // Index -1 makes send's position -1 + 1 = 0, and every note field is sent empty.
        send("pageview", -1, "", "", "", "", "")
    }

    fun trackPageEnd(duration: Long) {
        // The duration goes as the value in decimal string form, e.g. 1500 becomes "1500"; its
        // unit is whatever the caller measured.
        send("page_end", -1, "", "", "", "", duration.toString())
    }

    /**
     * index is 0-based and is sent as index + 1, so the first note (0) is position 1. value is a
     * free-form string, "" when an event has no figure.
     */
    private fun send(action: String, index: Int, noteId: String, trackId: String, noteType: String, userId: String, value: String) {
        TrackBuilder()
            .withPage {
                it.pageName("poi_feed")
                it.setTitle(title)
                it.setSource(source)
            }
            .withEvent {
                it.name(action)
                it.setPosition(index + 1)
                it.setValue(value)
            }
            .withNote {
                it.noteId(noteId)
                it.noteType(noteType)
                it.setAuthorId(userId)
                it.setTrackId(trackId)
            }
            .track()
    }

    /**
     * The ids come from the NoteFeed itself: note.id, note.type and the author's note.user.id.
     */
    override fun trackNoteImpression(index: Int, note: NoteFeed, trackId: String) =
        send("impression", index, note.id, trackId, note.type, note.user.id, "")

    /**
     * Here userId comes before noteType in the parameters, unlike the other overrides, and is
     * passed to send in send's own order.
     */
    override fun trackNoteClick(index: Int, noteId: String, trackId: String, userId: String, noteType: String) =
        send("click", index, noteId, trackId, noteType, userId, "")

    override fun trackUserClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("user_click", index, noteId, trackId, noteType, userId, "")

    /**
     * true sends "like" and false "unlike"; the collect, like-click and collect-click overrides
     * below pick their names the same way.
     */
    override fun trackLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String, like: Boolean) =
        send(if (like) "like" else "unlike", index, noteId, trackId, noteType, userId, "")

    override fun trackLikeClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String, like: Boolean) =
        send(if (like) "like_click" else "unlike_click", index, noteId, trackId, noteType, userId, "")

    override fun trackCollect(index: Int, noteId: String, trackId: String, noteType: String, userId: String, collect: Boolean) =
        send(if (collect) "collect" else "uncollect", index, noteId, trackId, noteType, userId, "")

    override fun trackCollectClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String, collect: Boolean) =
        send(if (collect) "collect_click" else "uncollect_click", index, noteId, trackId, noteType, userId, "")

    override fun trackImageDoubleClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("image_double_click", index, noteId, trackId, noteType, userId, "")

    override fun trackImageDoubleLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("image_double_like", index, noteId, trackId, noteType, userId, "")

    override fun trackVideoDoubleClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("video_double_click", index, noteId, trackId, noteType, userId, "")

    override fun trackVideoDoubleLike(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("video_double_like", index, noteId, trackId, noteType, userId, "")

    /**
     * No trackId is given, so it is sent empty; the value is the image count as a string, e.g. 9
     * gives "9", and slideRight picks "slide_right" over "slide_left".
     */
    override fun trackImageSlide(index: Int, noteId: String, noteType: String, userId: String, imageCount: Int, slideRight: Boolean) =
        send(if (slideRight) "slide_right" else "slide_left", index, noteId, "", noteType, userId, imageCount.toString())

    override fun trackCommentEntranceClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("comment_entrance_click", index, noteId, trackId, noteType, userId, "")

    override fun trackCommentIconClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("comment_icon_click", index, noteId, trackId, noteType, userId, "")

    override fun trackMoreClick(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("more_click", index, noteId, trackId, noteType, userId, "")

    override fun trackMoreOperate(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("more_operate", index, noteId, trackId, noteType, userId, "")

    override fun trackVideoSoundOn(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("sound_on", index, noteId, trackId, noteType, userId, "")

    override fun trackVideoSoundOff(index: Int, noteId: String, trackId: String, noteType: String, userId: String) =
        send("sound_off", index, noteId, trackId, noteType, userId, "")

    /**
     * The value is playType as a string, e.g. 1 gives "1", and trackId is sent empty.
     */
    override fun trackVideoStart(index: Int, noteId: String, noteType: String, userId: String, progress: Double, startTime: Float, playType: Int) =
        send("video_start", index, noteId, "", noteType, userId, playType.toString())

    /**
     * The value is "current/total" from the Floats' string forms, e.g. 12.5 of 30.0 gives
     * "12.5/30.0".
     */
    override fun trackVideoProgress(index: Int, noteId: String, noteType: String, userId: String, trackId: String, totalTime: Float, currentTime: Float, playType: Int) =
        send("video_progress", index, noteId, trackId, noteType, userId, "$currentTime/$totalTime")

    /**
     * The value is the played span endTime - startTime as a Float string, e.g. from 3.0 to 10.5
     * gives "7.5".
     */
    override fun trackVideoEnd(index: Int, noteId: String, noteType: String, userId: String, startTime: Float, endTime: Float, playType: Int, trackId: String) =
        send("video_end", index, noteId, trackId, noteType, userId, (endTime - startTime).toString())
}
