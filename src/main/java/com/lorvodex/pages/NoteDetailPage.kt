package com.lorvodex.pages

/** The (older) note detail page of noteId, with the note and where it was opened from. */
data class NoteDetailPage(val note: Any, val source: String, val noteId: String) : Page() {
    override val url: String
        get() = "xhsdiscover://note_detail/$noteId"
}
