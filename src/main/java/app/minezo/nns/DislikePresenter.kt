/*
 * Drives two one-off hints in a feed list by watching how long rows of a RecyclerView stay in
 * view. startLikeTracking binds a first impression helper; after 800 ms on a FriendPostFeed row
 * that is over half visible, it pulses a video-focus payload on notes whose type is not "normal".
 * A second helper is bound only while either hint still has a zero counter. After a 5-second
 * dwell, that helper shows the double-click guide on "normal" notes with enough likes per collect,
 * or shows the sound hint when sound is off. Each hint bumps its counter in a shared key-value
 * store when shown. release unbinds both helpers and drops pending posts.
 */
package app.minezo.nns

import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.creator.config.FeatureFlags
import app.feed.track.NoteTracker
import app.follow.feed.actions.PlayingStateAction
import app.follow.feed.actions.VideoFocusAction
import app.impression.ImpressionHelper
import app.impression.ImpressionUtils
import app.player.sound.VideoSoundSettings
import app.core.utils.storage.KeyValueStore
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

class DislikePresenter(
    private val recyclerView: RecyclerView,
    private val adapterProvider: () -> Any
) {
    private var likeTracker: ImpressionHelper<String>? = null
    private var volumeTracker: ImpressionHelper<String>? = null
    /**
     * The no-argument Handler uses the looper of the thread that builds the presenter, so every
     * show, hide and payload post runs there.
     */
    private val handler = Handler()

    companion object {
        // Opened lazily on first use and shared by all instances, so the hint counters outlive any
        // one presenter.
        private val kvLazy = lazy { KeyValueStore.open("xhs_matrix_kv_user_double_click_like_guide_file") }
        private val kv: KeyValueStore by kvLazy
    }

    /**
     * The adapter is fetched on every call, and the items are read while holding the items list's
     * monitor; returns null for an out-of-range position or an adapter that is not a
     * MultiTypeAdapter.
     */
    private fun getItemAt(position: Int): Any? {
        val adapter = adapterProvider()
        return if (adapter is MultiTypeAdapter) {
            val items = adapter.items
            synchronized(items) {
                items.getOrNull(position)
            }
        } else null
    }

    fun startLikeTracking() {
        likeTracker = ImpressionHelper<String>(recyclerView).also { helper ->
            helper.setImpressionDelay(800)
            helper.setVisibilityChecker { position, view -> isItemHalfVisible(position, view) }
            // Sends VideoFocusAction(true) now and VideoFocusAction(false) 5000 ms later as change
            // payloads, so the row can react without a full rebind.
            helper.setImpressionCallback { position, _ ->
                val friendPostFeed = getItemAt(position) as? FriendPostFeed
                if (friendPostFeed != null &&
                    (friendPostFeed.noteList[0] as NoteFeed).getType() != "normal") {
                    handler.post {
                        recyclerView.adapter?.notifyItemChanged(position, VideoFocusAction(true))
                    }
                    handler.postDelayed({
                        recyclerView.adapter?.notifyItemChanged(position, VideoFocusAction(false))
                    }, 5000)
                }
            }
        }
        likeTracker?.bind()
        // Once both counters have reached 1, the second helper is never created.
        if (shouldShowDoubleClickGuide() || shouldShowVolumeGuide()) {
            startVolumeTracking()
        }
    }

    private fun showLikeGuideIfVisible(friendPostFeed: FriendPostFeed, position: Int) {
        // likes per collect; a note without collects counts as 2
        val likeRatio = if ((friendPostFeed.noteList[0] as NoteFeed).getCollectedCount() == 0L)
            // The division is on integers: 5 likes over 2 collects gives 2 and passes the check
            // below, while 3 over 2 gives 1 and shows nothing.
            2L
        else
            (friendPostFeed.noteList[0] as NoteFeed).getLikedCount() /
            (friendPostFeed.noteList[0] as NoteFeed).getCollectedCount()

        // Returns without showing anything or counting when no holder is laid out for this
        // position.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        if (ImpressionUtils.isViewVisible(holder.itemView, 0.8f, false) && likeRatio >= 2) {
            handler.post(ShowGuideRunnable(holder))
            handler.postDelayed(HideGuideRunnable(holder), 5000)
            // The counter is bumped when the guide is shown, so a guide whose hide post is cleared
            // by release still counts as shown.
            incrementDoubleClickGuideCount()
        }
    }

    private fun isItemHalfVisible(position: Int, view: View): Boolean {
        val item = getItemAt(position)
        if (item is FriendPostFeed) {
            val rect = Rect()
            // getLocalVisibleRect gives the on-screen part of the row and getHitRect gives its
            // full bounds; for example, 300 px visible out of 500 gives 0.6, which passes.
            val visibleHeight = if (view.getLocalVisibleRect(rect)) rect.height() else 0
            rect.setEmpty()
            view.getHitRect(rect)
            val totalHeight = rect.height()
            // Stops a division by zero for a row that has not been laid out.
            if (totalHeight == 0) return false
            return (visibleHeight.toFloat() / totalHeight) > 0.5f
        }
        return false
    }

    private fun startVolumeTracking() {
        volumeTracker = ImpressionHelper<String>(recyclerView).also { helper ->
            helper.setImpressionDelay(5000)
            helper.setVisibilityChecker { position, view -> isVolumeVisible(position, view) }
            helper.setImpressionCallback { position, _ ->
                val item = getItemAt(position)
                // The helper is unbound only from a callback with a non-null item; a failed lookup
                // leaves it bound.
                if (item != null) {
                    if (item is FriendPostFeed) {
                        // A "normal" note gets the like guide first; once that counter is spent,
                        // the same note can fall through to the sound hint.
                        if ((item.noteList[0] as NoteFeed).getType() == "normal" && shouldShowDoubleClickGuide()) {
                            showLikeGuideIfVisible(item, position)
                        } else if (shouldShowVolumeGuide() &&
                                   !VideoSoundSettings.isSoundOn() &&
                                   FeatureFlags.INSTANCE.isFollowSoundGuide()) {
                            showDoubleClickTip(item, position)
                        }
                    }
                    // stop tracking once both guides have been shown
                    if (shouldShowDoubleClickGuide() || shouldShowVolumeGuide()) return@setImpressionCallback Unit
                    volumeTracker?.unbind()
                }
            }
        }
        volumeTracker?.bind()
    }

    private fun showDoubleClickTip(friendPostFeed: FriendPostFeed, position: Int) {
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        handler.post {
            recyclerView.adapter?.notifyItemChanged(position, PlayingStateAction(true))
        }
        handler.postDelayed({
            recyclerView.adapter?.notifyItemChanged(position, PlayingStateAction(false))
        }, 3000)
        incrementVolumeGuideCount()
        NoteTracker.INSTANCE.trackNoteIdClick((friendPostFeed.noteList[0] as NoteFeed).getId())
    }

    private fun isVolumeVisible(position: Int, view: View): Boolean {
        val item = getItemAt(position)
        if (item !is FriendPostFeed) return false

        // "normal" notes use the same half-visible ratio as isItemHalfVisible.
        return if ((item.noteList[0] as NoteFeed).getType() == "normal") {
            val rect = Rect()
            val visibleHeight = if (view.getLocalVisibleRect(rect)) rect.height() else 0
            rect.setEmpty()
            view.getHitRect(rect)
            val totalHeight = rect.height()
            if (totalHeight == 0) return false
            return (visibleHeight.toFloat() / totalHeight) > 0.5f
        } else {
            // Other notes count as visible only while their video widget's volume view is visible;
            // any null step in the lookup chain yields false.
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            holder?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)
                ?.videoVolumeView?.let {
                    ViewUtils.isVisible(it)
                } ?: false
        }
    }

    private fun shouldShowDoubleClickGuide(): Boolean {
        // A missing key reads as 0 and allows the guide; showing it once raises the count to 1 and
        // blocks it from then on.
        return kv.getInt("key_follow_show_user_double_click_guide", 0) < 1
    }

    fun shouldShowVolumeGuide(): Boolean {
        return kv.getInt("key_follow_show_volume_guide", 0) < 1
    }

    private fun incrementDoubleClickGuideCount() {
        val count = kv.getInt("key_follow_show_user_double_click_guide", 0)
        kv.putInt("key_follow_show_user_double_click_guide", count + 1)
    }

    private fun incrementVolumeGuideCount() {
        val count = kv.getInt("key_follow_show_volume_guide", 0)
        kv.putInt("key_follow_show_volume_guide", count + 1)
    }

    fun release() {
        likeTracker?.unbind()
        volumeTracker?.unbind()
        // Clears every pending show/hide and focus post; the volume tracker is unbound as well.
        handler.removeCallbacksAndMessages(null)
    }
}
