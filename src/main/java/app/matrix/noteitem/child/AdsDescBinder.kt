/*
 * Sets a TextView's text to the bean's ads description, or to null when there is no adsInfo.
 */
package app.matrix.noteitem.child

import android.widget.TextView
import com.lorvodex.entities.NoteItemBean

class AdsDescBinder(private val bean: NoteItemBean) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = bean.adsInfo?.adsDesc
    }
}
