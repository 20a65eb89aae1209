package app.chat.util

import tracker.model.NoteType

/** A shared note card's type ("video" or another) as the tracker's note type. */
object NoteTypeMapper {
    @JvmField
    val Companion = this

    fun toNoteType(noteType: String?): NoteType = if (noteType == "video") NoteType.video_note else NoteType.short_note
}
