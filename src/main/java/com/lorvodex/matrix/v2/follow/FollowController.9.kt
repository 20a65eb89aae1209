package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.os.Parcelable
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import lorvodex.lifecycle.linker.Controller
import app.core.common.event.listener.EventListener
import app.video.NoteItemEvent
import lib.core.hey.detail.router.HeyDetailRouter
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.minezo.nns.DoubleClickGuide
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import app.notes.widgets.MatrixLogger
import lib.core.skin.SkinManager
import lib.core.theme.engine.SkinEngine
import com.lorvodex.utils.ext.subscribeWithProvider

// This part of FollowController handles the event bus callbacks for note items,
// hey cards and hey posts, and the skin change callback.
// Members used here and declared elsewhere in the class:
//   fun refresh()
//   fun dispatchUpdatesToRecyclerView(result: Pair<List<Any>, DiffUtil.DiffResult>)
//   fun onNoteItemEvent(position: Int)
@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(),
    MineZoVideoProgressListener, MineZoTrackListener, FollowDependencies,
    SkinManager.SkinChangeListener, EventListener {

    var pendingRefresh = false

    lateinit var mAdapter: MultiTypeAdapter

    lateinit var followRepository: MineZoRepository

    lateinit var fragment: XhsFragment

    lateinit var feedState: DoubleClickGuide
    val lotterySubject: io.reactivex.subjects.BehaviorSubject<LotteryResponse> = io.reactivex.subjects.BehaviorSubject.create()

    fun onEvent(event: NoteItemEvent) {
        // Matches a standalone note first; only if none has the event's id does it look at friend
        // post feeds, comparing just the first note of each.
        val target = mAdapter.items.filterIsInstance<NoteItemBean>().find {
            it.id == event.mNoteItemBean.id
        } ?: mAdapter.items.filterIsInstance<FriendPostFeed>().find {
            // noteList[0] assumes every FriendPostFeed in the adapter holds at least one note; an
            // empty list would throw here.
            it.noteList[0].id == event.mNoteItemBean.id
        }
        target?.let {
            // The index is taken from the unfiltered adapter list, so it is the real adapter
            // position, not the position among matching items.
            onNoteItemEvent(mAdapter.items.indexOf(target))
        }
    }

    override fun onNotify(event: Event?) {
        if (event == null) return
        // An event with a null or empty action is ignored before the switch, so the fallback on
        // the next line never runs.
        if (event.action.isNullOrEmpty()) return
        when (event.action ?: return) {
            "viewHey" -> {
                val heyId = event.data?.getString("heyId", "") ?: ""
                val userId = event.data?.getString("userId", "") ?: ""
                val fromCard = event.data?.getBoolean("fromCard", false) ?: false
                // Both ids are required; with either one missing nothing is marked viewed and the
                // cards are not refreshed.
                if (heyId.isEmpty() || userId.isEmpty()) {
                    return
                }
                followRepository.markHeyViewed(heyId, userId)
                    .subscribeWithProvider(this, this::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                // When the view came from the card itself, only the viewed mark is applied and the
                // hey cards are not reloaded.
                if (!fromCard) {
                    followRepository.refreshHeyCards()
                        .subscribeWithProvider(this, this::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                }
            }
            "hey_post" -> {
                // Only statuses -1, 0, 1, 6 and 8 act; any other value falls through to the status
                // 8 check and returns without touching the feed.
                val status = event.data.getInt("status", 0)
                if (status == -1) {
                    followRepository.updateHeyPublishStatus(4)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                    return
                }
                if (status == 0) {
                    followRepository.updateHeyPublishStatus(2)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                    return
                }
                if (status == 1) {
                    val item = (event.data?.getParcelable<Parcelable>("item") as? HeyItem)
                    // A status 1 event without a HeyItem that has a non-empty id is recorded with
                    // status 4, the same as a -1 event.
                    if (item != null && item.id.isNotEmpty()) {
                        followRepository.updateHeyPublishStatus(1)
                            .`as`(AutoDispose.autoDisposable(this))
                            .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                        // The refresh and the detail page open right away, without waiting for the
                        // status update to finish.
                        refresh()
                        HeyDetailRouter.open(fragment.requireActivity(), item)
                        return
                    }
                    followRepository.updateHeyPublishStatus(4)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                    return
                }
                if (status == 6) {
                    followRepository.updateHeyPublishStatus(3)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                    return
                }
                if (status != 8) return

                // Status 8 adds the HeyItem stored under "heypre"; if it is absent, nothing
                // changes.
                event.data?.getParcelable<HeyItem>("heypre")?.let {
                    followRepository.addHeyItem(it)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                }
            }
            "local_hey_remove" -> {
                event.data?.getParcelable<HeyItem>("removed_local_hey")?.let {
                    // Unlike the other branches, removal results are moved to the main thread
                    // before the adapter is updated.
                    followRepository.removeHeyItem(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::log)
                }
            }
        }
    }

    override fun onSkinChange(skinManager: SkinManager, oldSkin: Int, skin: Int) {
        // The skin engine is reloaded before the presenter restyles its views and before the feed
        // refreshes, so both pick up the new skin.
        SkinEngine.getInstance().reload()
        presenter.updateSkin()
        refresh()
    }
}
