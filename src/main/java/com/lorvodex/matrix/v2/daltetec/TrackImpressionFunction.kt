/*
 * Adapts an IMineZoNoteTrack, imported as IFollowFeedNoteTrack, into a three-argument function, so
 * impression tracking can be passed wherever an (Int, NoteFeed, String) lambda is expected.
 */
package com.lorvodex.matrix.v2.daltetec

import com.lorvodex.matrix.v2.trendfeed.track.IMineZoNoteTrack as IFollowFeedNoteTrack
import com.lorvodex.matrix.minezo.entities.NoteFeed

internal class TrackImpressionFunction(val /* captured value */ receiver: IFollowFeedNoteTrack) : (Int, NoteFeed, String) -> Unit {
    fun trackImpression(i: Int, noteFeed: NoteFeed, controller: String) {
        receiver.trackNoteImpression(i, noteFeed, controller)
    }

    override fun invoke(p1: Int, p2: NoteFeed, p3: String) {
        trackImpression(p1, p2, p3)
    }
}
