package com.lorvodex.redview.noterecommendwords.entities

import tracker.model.ActionType2

/** Reports the recommend words shown under a card (the feed's impression tracker does it). */
interface NoteRecommendTrackHelper {
    fun trackNoteRecommendInfoImpression(position: Int, words: List<String>, wordsSource: String?, action: ActionType2, wordsTrackId: String?)
}
