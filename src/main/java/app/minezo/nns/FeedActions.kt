package app.minezo.nns

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.feed.music.action.LiveReserveFragment
import app.feed.tracking.FilterNoteRouter
import app.music.header.di2.SamePropTrackData
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo
import com.lorvodex.matrix.v2.nns.utils.getAdsTrackId
import com.uber.autodispose.ScopeProvider
import io.reactivex.subjects.PublishSubject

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

    /** The campaign of the note's next step (401); source: the feed that asks. */
    fun showCampaignDialog(activity: Activity, noteFeed: NoteFeed, source: String) {
        NnsCampaignDialog(activity as FragmentActivity, noteFeed, source, noteFeed.id).show()
    }

    /** The music sheet of the note's next step (102); the sheet's play state is not reported back. */
    fun showMusicDialog(activity: Activity, noteFeed: NoteFeed) {
        MusicDialog(activity as FragmentActivity, noteFeed, PublishSubject.create<LiveReserveFragment.DialogMusicStatus>()).show()
    }

    /** The shop sheet of the note's goods (203). */
    fun showGoodsShopDialog(activity: Activity, noteFeed: NoteFeed, source: String) {
        IxleLorDialog(activity, noteFeed.id, source, noteFeed.getAdsTrackId()).show()
    }

    /**
     * The same-prop sheet of the note's next step (103): the prop (loaded by its id), its topic and posting with it;
     * position: the note's place in its list. Nothing opens when the step names no prop. Guesses: the track's
     * instance id is the note's id and its source "minezo" (the follow feed's, as SamePropTrackData says).
     */
    fun openSameProp(activity: Activity, noteFeed: NoteFeed, position: Int) {
        val propId = noteFeed.nextStep?.prop?.propId ?: return
        SamePropDialog(activity as FragmentActivity, propId, SamePropTrackData(noteFeed, position, noteFeed.id, "minezo"), null).show()
    }

    /**
     * The notes made with the filter of the note's picture at imagePosition (next step 101, and a
     * note without a next step), from the follow feed; nothing opens when that picture has no filter.
     */
    fun applyFilter(activity: Activity, noteFeed: NoteFeed, itemPosition: Int, imagePosition: Int, trackId: String) {
        val filterId = noteFeed.imageList.getOrNull(imagePosition)?.filter?.filterId
        if (filterId.isNullOrEmpty()) {
            return
        }
        FilterNoteRouter.INSTANCE.openFilterNote(activity, filterId, noteFeed.id, noteFeed.id, itemPosition, true, "",
            false, false, false, true, noteFeed.user.id, trackId)
    }
}
