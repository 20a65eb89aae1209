package com.lorvodex.matrix.v2.daltetec

import app.common.feature.ui.follow.track.IFollowFeedNoteTrack
import com.lorvodex.matrix.minezo.entities.NoteFeed

/**
 * Forwards position, note and the given string unchanged to the tracker's single note impression
 * call.
 */
internal class TrackImpressionFunction(val /* captured value */ receiver: IFollowFeedNoteTrack) : (Int, NoteFeed, String) -> Unit {
    fun trackImpression(i: Int, noteFeed: NoteFeed, controller: String) {
        receiver.singleNoteImpression(i, noteFeed, controller)
    }

    override fun invoke(p1: Int, p2: NoteFeed, p3: String) {
        trackImpression(p1, p2, p3)
    }
}
