/*
 * Shows or hides a card's illegal-note overlay each time the card view is attached to a window, so
 * a reused view is checked again against its current bean. Detaching does nothing.
 */
package app.matrix.noteitem.child

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R

class IllegalNoteAttachListener(
    val presenter: NoteItemChildPresenter,
    val bean: NoteItemBean
) : View.OnAttachStateChangeListener{
    override fun onViewAttachedToWindow(view: View?) {
        // Any nonzero status shows the overlay; status 0 or a missing illegalInfo hides it.
        if (bean.illegalInfo != null && bean.illegalInfo.status != 0) {
            presenter.childView.findViewById<RelativeLayout>(R.id.note_illegal_show).visibility = View.VISIBLE
            presenter.childView.findViewById<TextView>(R.id.note_illegal_msg).visibility = View.VISIBLE
            // Sizing is left to the posted IllegalLayoutRunnable, which needs the image's measured
            // height.
            presenter.childView.findViewById<SimpleDraweeView>(R.id.iv_image).post(IllegalLayoutRunnable(this))
        } else {
            // Both the message and the container are hidden here.
            presenter.childView.findViewById<TextView>(R.id.note_illegal_msg).visibility = View.GONE
            presenter.childView.findViewById<RelativeLayout>(R.id.note_illegal_show).visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(p0: View?) {
    }

}
