package app.core.ui.binder.note.payload

/**
 * The partial-update payloads of a note card in a feed list: LIKE redraws only its like button.
 */
object NotePayloads {
    enum class Type {
        LIKE
    }
}
