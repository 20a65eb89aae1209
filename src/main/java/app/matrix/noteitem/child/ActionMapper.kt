/*
 * Maps each Unit emission to a CollectionItemSubjectEvent holding the bean and the action
 * function, which is passed along without being called.
 */
package app.matrix.noteitem.child

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent
import com.lorvodex.entities.NoteItemBean
import io.reactivex.functions.Function

class ActionMapper(private val action: () -> Int, private val bean: NoteItemBean) : Function<Unit, CollectionItemSubjectEvent> {
    override fun apply(t: Unit): CollectionItemSubjectEvent {
        return CollectionItemSubjectEvent(action, bean)
    }
}
