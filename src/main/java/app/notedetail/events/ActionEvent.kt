package app.notedetail.events

import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder

/**
 * The note of a detail page has been loaded (or failed to load): every part of the page binds
 * the note it carries. hasTopic tells whether the note has a topic row, isError that loading
 * failed, isHandled that the event was sent again for parts that already bound it.
 */
data class ActionEvent(
        val noteFeedHolder: DetailNoteFeedHolder,
        val hasTopic: Boolean = false,
        val isError: Boolean = false,
        val isHandled: Boolean = false) {

    /** The loaded note, as most of the page's parts call it. */
    val holder: DetailNoteFeedHolder
        get() = noteFeedHolder
}
