package app.matrix.noteitem.child

import app.matrix.noteitem.NoteItemEvents.CollectionItemSubjectEvent
import com.lorvodex.entities.NoteItemBean
import io.reactivex.functions.Function

/**
 * Turns each Unit emission into a new event that carries the same captured action and bean.
 */
class ActionMapper(private val action: () -> Unit, private val bean: NoteItemBean) : Function<Unit, CollectionItemSubjectEvent> {
    override fun apply(t: Unit): CollectionItemSubjectEvent {
        return CollectionItemSubjectEvent(action, bean)
    }
}
