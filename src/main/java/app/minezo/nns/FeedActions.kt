package app.minezo.nns

import android.app.Activity
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo
import com.lorvodex.matrix.v2.nns.utils.getAdsTrackId
import com.uber.autodispose.ScopeProvider

/**
 * The sheets a note's next step opens (its leads form, its goods, its shop). scope: the screen
 * part that asks (the sheets are dialogs of activity and need no more of it).
 */
object FeedActions {

    /** The note's leads form; position: the note's place in its list. */
    fun showLeadsDialog(scope: ScopeProvider, activity: Activity, noteFeed: NoteFeed, position: Int = 0) {
        LeadsDialog(activity, noteFeed, position.toString()).show()
    }

    /** The goods of the note's next step, the whole list. */
    fun showFullVideoShop(activity: Activity, noteFeed: NoteFeed, source: String) {
        val step = noteFeed.nextStep
        VideoShopDialog(
            activity,
            VideoShopInfo(
                noteFeed.id, step?.goods?.num ?: 0, true, source, noteFeed.id, "note", noteFeed.type,
                noteFeed.user.id, noteFeed.getAdsTrackId(), step?.title
            )
        ).show()
    }

    /** The shop sheet of a note (its goods and sellers). */
    fun showIxleLor(scope: ScopeProvider, activity: Activity, noteId: String, source: String, adsTrackId: String) {
        IxleLorDialog(activity, noteId, source, adsTrackId).show()
    }
}
