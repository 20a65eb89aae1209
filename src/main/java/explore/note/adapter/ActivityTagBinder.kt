/*
 * Binds a note's activity tag by loading activityInfo.icon into iv_activity_tag and setting
 * activityInfo.title on tv_activity_tag, both found in the holder's containerView; the
 * LinearLayout passed to invoke is not used.
 */
package explore.note.adapter

import android.widget.LinearLayout
import android.widget.TextView
import app.widgets.image.ImageLoader
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder

class ActivityTagBinder(private val holder: KotlinViewHolder, private val bean: NoteItemBean) : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        ImageLoader.loadImage(holder.containerView.findViewById<SimpleDraweeView>(R.id.iv_activity_tag), bean.activityInfo.icon)
        holder.containerView.findViewById<TextView>(R.id.tv_activity_tag).text = bean.activityInfo.title
    }
}
