/*
 * Click handler that ignores its Unit argument and passes the note's debugInfo to DebugTool with
 * the context of the holder's itemView.
 */
package explore.note.adapter

import app.matrix.debug.DebugTool
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.redview.multiadapter.KotlinViewHolder

/**
 * Shows the debug info of the note.
 */
class DebugInfoClickListener(private val holder: KotlinViewHolder, private val bean: NoteItemBean) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        DebugTool.showDebugInfo(holder.itemView.context, bean.debugInfo)
    }

}
