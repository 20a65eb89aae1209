package com.lorvodex.redview.noterecommendwords.entities

import android.view.ViewGroup

/** A card's recommend-words request: the card's view, its position, its note and the page asking. */
class NoteRecommendRequest(val cardView: ViewGroup?, val position: Int, val noteId: String, val source: String = "")
