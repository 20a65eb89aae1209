/*
 * Reports impressions of feed items shown in a RecyclerView. setupTracking gives an
 * ImpressionHelper an 800 delay and three callbacks (key provider, visibility checker, impression
 * listener), each of which turns a position into an item through getItem and branches on its type,
 * then binds it. helper stays null until setupTracking runs, so an earlier stopTracking does
 * nothing.
 */
package app.minezo.nns

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.explore.exposure.ExploreTrackers
import app.feed.track.NoteTracker
import app.impression.ImpressionHelper
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

class ExposureTracker(
    private val recyclerView: RecyclerView,
    private val adapterProvider: () -> Any?
) {

    var helper: ImpressionHelper<String>? = null

    /**
     * Calls adapterProvider and copies the MultiTypeAdapter's items; any other or null adapter, or
     * a position outside 0 until size, yields null, which every callback treats as an unknown
     * item.
     */
    internal fun getItem(pos: Int): Any? {
        if (adapterProvider() is MultiTypeAdapter) {
            val items = (adapterProvider() as MultiTypeAdapter).items.toList()
            return if (pos >= 0 && pos < items.size) items[pos] else null
        }
        return null
    }

    fun setupTracking() {
        helper = ImpressionHelper(recyclerView)
        helper?.setImpressionDelay(800)

        // Notes, users and placeholders are keyed by their ids, a friend post by its first note's
        // id, hey cards and lives by hash code, and anything else by the fixed key invalid_item.
        helper?.setKeyProvider { pos, _ ->
            when (val data = getItem(pos)) {
                is NoteItemBean -> data.id
                is MineZoRecommendUserV2 -> data.userId
                is FriendPostFeed -> data.noteList[0].id
                is MineZoPlaceholderV2 -> data.trackId
                is FollowHeyCardsBean -> data.hashCode().toString()
                is FollowLive -> data.hashCode().toString()
                else -> "invalid_item"
            }
        }

        helper?.setVisibilityChecker { pos, view ->
            isVisible(pos, view)
        }

        helper?.setImpressionListener { pos, _ ->
            when (val data = getItem(pos)) {
                is NoteItemBean -> {
                    // A note whose modelType is live is reported as a live note; any other note
                    // goes through trackNoteItemClick with its position.
                    if (data.modelType == "live") {
                        ExploreTrackers.trackLiveNote(false, true, data, pos)
                    } else {
                        NoteTracker.INSTANCE.trackNoteItemClick(pos, data)
                    }
                }
                is MineZoRecommendUserV2 -> {
                    NoteTracker.INSTANCE.trackRecommendNotesAll(data, data.recommendUserIndex)
                }
                is FriendPostFeed -> {
                    // Stamps the first note with the current time before it is reported.
                    data.noteList[0].impressionTime = System.currentTimeMillis()
                    NoteTracker.INSTANCE.trackNoteFeedShow(
                        data.friendPostFeedIndex,
                        data.noteList[0],
                        data.trackId
                    )
                }
                is MineZoPlaceholderV2 -> {
                    // Placeholders with a blank trackId report nothing.
                    if (data.trackId.isNotBlank()) {
                        NoteTracker.INSTANCE.trackEmptyShow()
                    }
                }
                is FollowHeyCardsBean -> {
                    // Prefer the first unviewed hey, otherwise the first one
                    val heyId = (data.content?.firstOrNull()?.hey_list?.firstOrNull { !it.viewed }
                        ?: data.content?.firstOrNull()?.hey_list?.firstOrNull())?.id ?: 0L
                    // Falls back to an empty user id, and above to hey id 0, when the card has no
                    // content or no hey.
                    val userId = data.content?.firstOrNull()?.user?.id ?: ""
                    NoteTracker.INSTANCE.trackAuthorShow(heyId, userId, data.position)
                }
                is FollowLive -> {
                    NoteTracker.INSTANCE.trackUserNoteClick(pos, data.liveInfo.userId, data.liveInfo.roomId)
                }
            }
        }

        helper?.bind()
    }

    // An item counts as visible when more than half of its height is on screen
    internal fun isVisible(position: Int, view: View): Boolean {
        val rect = Rect()
        val item = getItem(position)
        return if (item is NoteItemBean || item is MineZoRecommendUserV2 || item is FriendPostFeed
            || item is MineZoPlaceholderV2 || item is FollowHeyCardsBean || item is FollowLive
        ) {
            // On-screen height is compared with full hit-rect height: 120 of 200 pixels gives 0.6
            // and counts, exactly 100 gives 0.5 and does not, and a fully clipped view counts as
            // 0.
            val hasVisibleRect = view.getLocalVisibleRect(rect)
            val localVisibleHeight = if (hasVisibleRect) rect.height() else 0
            rect.setEmpty()
            view.getHitRect(rect)
            val itemHeight = rect.height()
            // A zero-height view is not visible, so there is no division by zero.
            if (itemHeight == 0) false
            else localVisibleHeight.toFloat() / itemHeight.toFloat() > 0.5f
        } else {
            // Items of any other type never pass this check.
            false
        }
    }

    fun stopTracking() {
        helper?.unbind()
    }
}
