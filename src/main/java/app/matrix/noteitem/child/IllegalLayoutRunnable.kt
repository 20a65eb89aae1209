/*
 * Sets the text and position of the illegal-note message. IllegalNoteAttachListener posts this on
 * the card's image view, so it runs later, when that image's measuredHeight can be read.
 */
package app.matrix.noteitem.child

import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.matrix.R

class IllegalLayoutRunnable(private val listener: IllegalNoteAttachListener): Runnable {
    override fun run() {
        if (listener.bean.illegalInfo == null) {
            return
        }
        // The message's own params: it sits in the note_illegal_show RelativeLayout.
        val layoutParams =
            listener.presenter.childView.findViewById<TextView>(R.id.note_illegal_msg)
                .layoutParams
        // Places the message horizontally centered, half the image height down
        (layoutParams as RelativeLayout.LayoutParams).let {
            // Only the top margin is set. For example, a 400 px tall image gives a 200 px top
            // margin.
            it.setMargins(
                0,
                listener.presenter.childView.findViewById<SimpleDraweeView>(R.id.iv_image)
                    .measuredHeight / 2,
                0,
                0
            )
            it.addRule(RelativeLayout.CENTER_HORIZONTAL)
            listener.presenter.childView.findViewById<TextView>(R.id.note_illegal_msg).text =
                listener.bean.illegalInfo.desc
            // Reassigning the mutated params makes the view request a new layout; editing them in
            // place alone would not.
            listener.presenter.childView.findViewById<TextView>(R.id.note_illegal_msg)
                .layoutParams = it
        }
    }
}
