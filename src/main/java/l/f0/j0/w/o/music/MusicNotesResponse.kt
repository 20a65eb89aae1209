/*
 * Wraps a list of NoteItemBean entries under a notes field.
 */
package l.f0.j0.w.o.music

import com.lorvodex.entities.NoteItemBean

data class MusicNotesResponse(
    val notes: List<NoteItemBean>
)
