/*
 * Maps a click to a NoteItemClickEvent holding the note and the holder's adapterPosition, read
 * when apply runs rather than when the mapper is built.
 */
package explore.note.adapter

import com.lorvodex.entities.NoteItemBean
import explore.note.adapter.ExploreNoteAdapter.NoteItemClickEvent
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import io.reactivex.functions.Function

class PositionMapper(private val holder: KotlinViewHolder, private val bean: NoteItemBean) : Function<Unit, NoteItemClickEvent> {

    override fun apply(unit: Unit): NoteItemClickEvent = NoteItemClickEvent(holder.adapterPosition, bean)
}
