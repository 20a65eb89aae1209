package com.lorvodex.redview.noterecommendwords.entities

import tracker.model.TrackAction

/** Reports the recommend words shown under a card (the feed's impression tracker does it). */
interface NoteRecommendTrackHelper {
    fun trackNoteRecommendInfoImpression(position: Int, words: List<String>, wordsSource: String?, action: TrackAction, wordsTrackId: String?)
}
