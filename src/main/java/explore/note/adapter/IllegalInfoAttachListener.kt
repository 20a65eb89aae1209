/*
 * Shows or hides a note's illegal-content overlay each time the item view is attached to a window;
 * detaching does nothing. With a non-null illegalInfo whose status is not 0, the note_illegal_show
 * container and message become visible, and the message text and position are set later in a
 * Runnable posted to iv_image. Any other case sets both to GONE, which also clears an overlay left
 * on a reused view.
 */
package explore.note.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder

class IllegalInfoAttachListener(private val bean: NoteItemBean, private val holder: KotlinViewHolder) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View) {
    }

    override fun onViewAttachedToWindow(v: View) {
        if (bean.illegalInfo != null && bean.illegalInfo?.status != 0) {
            holder.containerView.findViewById<RelativeLayout>(R.id.note_illegal_show).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.note_illegal_msg).visibility = View.VISIBLE
            // The margin below reads iv_image's measuredHeight, so this work is posted instead of
            // being done during attach.
            holder.containerView.findViewById<SimpleDraweeView>(R.id.iv_image).post(Runnable {
                if (bean.illegalInfo == null) {
                    return@Runnable
                }

                val rle = holder.containerView.findViewById<TextView>(R.id.note_illegal_msg).layoutParams as RelativeLayout.LayoutParams
                // The message's top margin is half the image height, e.g. a 600 px image gives a
                // 300 px margin.
                rle.setMargins(0, holder.containerView.findViewById<SimpleDraweeView>(R.id.iv_image).measuredHeight / 2, 0, 0)
                rle.addRule(RelativeLayout.CENTER_HORIZONTAL)
                holder.containerView.findViewById<TextView>(R.id.note_illegal_msg).text = bean.illegalInfo.desc
                holder.containerView.findViewById<TextView>(R.id.note_illegal_msg).layoutParams = rle
            })
        } else {
            // Both the message and the note_illegal_show container are hidden here.
            holder.containerView.findViewById<TextView>(R.id.note_illegal_msg).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.note_illegal_show).visibility = View.GONE
        }
    }
}
