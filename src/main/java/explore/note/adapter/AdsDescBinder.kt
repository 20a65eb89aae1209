/*
 * Sets a TextView's text to the note's adsInfo.adsDesc, or null when adsInfo is null.
 */
package explore.note.adapter

import android.widget.TextView
import com.lorvodex.entities.NoteItemBean

class AdsDescBinder(private val bean: NoteItemBean) : Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        view.text = bean.adsInfo?.adsDesc
    }

}
