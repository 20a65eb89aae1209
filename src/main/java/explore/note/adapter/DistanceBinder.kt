/*
 * Sets a TextView's text to the note's geoInfo.distance, or null when geoInfo is null.
 */
package explore.note.adapter

import android.widget.TextView
import com.lorvodex.entities.NoteItemBean

class DistanceBinder(private val bean: NoteItemBean) : Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        view.text = bean.geoInfo?.distance
    }

}
