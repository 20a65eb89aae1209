/*
 * Sets a TextView's text to the bean's geo distance, or to null when there is no geoInfo.
 */
package app.matrix.noteitem.child

import android.widget.TextView
import com.lorvodex.entities.NoteItemBean

class DistanceTextBinder(private val bean: NoteItemBean) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = bean.geoInfo?.distance
    }
}
