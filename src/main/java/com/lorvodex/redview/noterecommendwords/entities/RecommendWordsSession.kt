package com.lorvodex.redview.noterecommendwords.entities

/**
 * The recommend feed's note-recommend-words state: the card last opened (its position and note id) for which
 * words are asked, and whether they have been shown under it; a refresh clears it.
 */
class RecommendWordsSession {
    var curPosition: Int? = null
    var curNoteId: String = ""
    var showup: Boolean = false

    fun clear() {
        curPosition = null
        curNoteId = ""
        showup = false
    }
}
