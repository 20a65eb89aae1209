package com.lorvodex.hey.heylist

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView

import androidx.fragment.app.Fragment

import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyItemViewer
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.comment.HeyDetailCommentBubbleLayout
import com.lorvodex.hey.heylist.comment.HeyDetailCommentLayout
import com.lorvodex.hey.heylist.comment.HeyDetailLeaveCommentLayout
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean
import com.lorvodex.hey.heylist.heysticker.interactiton.HeyDetailInteractStickerLayout
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean
import com.lorvodex.widgets.XYImageView

import app.comment.InteractPlayer
import app.core.widgets.toast.ToastUtils
import app.core.account.AccountManager
import app.device.HeyLog
import app.hey.interact.model.HeyInteractRepository
import hey.detail.presenter.HeyDetailPresenter

/**
 * One page of the hey detail pager: one user's (or album's) hey list, showing one hey at a time,
 * a photo (type 1) or a video (type 2), under its author's name. A tap on the left third goes back
 * a hey, elsewhere on to the next; past either end of the list the pager moves to the neighbouring
 * list (the last one closes the screen). The host activity drives playback through InteractPlayer
 * as its pages are selected, dragged and settled.
 * Its comment entry opens the comment input (HeyDetailLeaveCommentLayout) on the hey on screen, its comments
 * button the comment panel (HeyDetailCommentLayout: the hey's comments; a comment is replied to or, one's own,
 * deleted there). The hey's comments float over it as bubbles (HeyDetailCommentBubbleLayout, read when the hey
 * starts); a tapped bubble opens the panel at its comment. A sent comment shows in the panel when it is open, else
 * as a bubble. The hey holds still while the input or the panel is open. A hey's live-preview sticker (its
 * interact stickers, read through HeyDetailPresenter as the hey starts) shows over it (HeyDetailInteractStickerLayout);
 * booking or cancelling the live there goes through the presenter. A hey that starts counts as viewed on the server
 * (presenter.viewHey), also one held still under a first-run guide; on one's own hey the panel has its viewers' tab
 * too (the first page of its viewers).
 */
class HeyDetailItemFragment : Fragment(), InteractPlayer {

    private var heyList = HeyList()
    private var heyId = ""
    private var from = ""
    private var startIndex = 0

    /** Position in heyList.hey_list of the hey on screen. */
    private var index = 0

    /** Whether the hey on screen should be playing (the host started it and did not pause it). */
    private var playing = false
    private var soundOn = true
    private var looping = false

    /** Whether the hey on screen has had its first start (bubbles and stickers set going). */
    private var started = false

    private var imageView: XYImageView? = null
    private var videoView: VideoView? = null
    private var nameView: TextView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var commentLayout: HeyDetailCommentLayout? = null
    private var bubbleLayout: HeyDetailCommentBubbleLayout? = null
    private var stickerLayout: HeyDetailInteractStickerLayout? = null
    private val presenter = HeyDetailPresenter(this)
    private var leaveCommentLayout: HeyDetailLeaveCommentLayout? = null

    private val host: HeyDetailActivity?
        get() = activity as? HeyDetailActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            heyList = args.getParcelable(ARG_HEY_LIST) ?: HeyList()
            heyId = args.getString(ARG_ID) ?: ""
            from = args.getString(ARG_FROM) ?: ""
            startIndex = args.getInt(ARG_START_INDEX, 0)
        }
        index = firstIndex()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.hey_detail_item_fragment, container, false)
        imageView = view.findViewById(R.id.heyDetailImageView)
        nameView = view.findViewById(R.id.heyDetailUserName)
        videoView = view.findViewById<VideoView>(R.id.heyDetailVideoView).apply {
            setOnPreparedListener { player ->
                mediaPlayer = player
                player.isLooping = looping
                applySound()
                if (playing) {
                    start()
                }
            }
            setOnCompletionListener {
                if (!looping) {
                    end()
                }
            }
        }
        view.findViewById<View>(R.id.heyDetailPrevArea).setOnClickListener { showPrevious() }
        view.findViewById<View>(R.id.heyDetailNextArea).setOnClickListener { end() }
        view.findViewById<View>(R.id.heyDetailClose).setOnClickListener { closeHey(true) }
        commentLayout = view.findViewById<HeyDetailCommentLayout>(R.id.layout_comments).apply {
            setMTopRectClicEvent { hideComments() }
            setMDismissEvent { resumePlay(false) }
            setMOnUpdateCommentCountEvent { if (!isShowing()) resumePlay(false) } // closed by deleting its last comment
            setMOnCommentReplyEvent { comment, _ -> showCommentInput(comment) }
        }
        stickerLayout = view.findViewById<HeyDetailInteractStickerLayout>(R.id.layout_interact_stickers).apply {
            setMLivePreviewBookingEvent { stickerId, booking, notification ->
                presenter.bookHey(stickerId, currentItem().id, booking, notification)
            }
        }
        bubbleLayout = view.findViewById<HeyDetailCommentBubbleLayout>(R.id.layout_bubble_comments).apply {
            mOnBubbleClickEvent = { _, _, commentId -> showComments(commentId) }
        }
        leaveCommentLayout = view.findViewById<HeyDetailLeaveCommentLayout>(R.id.layout_leave_comment).apply {
            mOnCommendSentEvent = { _, sent -> onCommentSent(sent) }
            mOnUserDismissKeyboard = {
                if (commentLayout?.isShowing() != true) {
                    resumePlay(false)
                }
            }
        }
        view.findViewById<View>(R.id.heyDetailCommentEntry).setOnClickListener { showCommentInput(null) }
        view.findViewById<View>(R.id.heyDetailCommentsButton).setOnClickListener { showComments() }
        return view
    }

    /** The comment input on the hey on screen: a comment on it, or a reply to the comment given. */
    private fun showCommentInput(replyTo: HeyDetailCommentBean.CommentBean?) {
        val input = leaveCommentLayout ?: return
        pause()
        host?.setObserver(input)
        if (replyTo == null) {
            input.setCommentMode(true)
            input.showCommentInput(currentItem().id)
        } else {
            input.setCommentMode(false, replyTo.from_user?.name ?: "")
            input.showCommentInput(currentItem().id, replyTo.comment_id)
        }
    }

    /**
     * The comment panel on the hey on screen, once its first page of comments is in; from a bubble, at the
     * bubble's comment (the comments around it).
     */
    private fun showComments(aroundComment: Long = 0L) {
        val panel = commentLayout ?: return
        val heyId = currentItem().id
        pause()
        val show = { viewers: ArrayList<HeyItemViewer>? ->
            panel.initData(heyId, viewers) { count ->
                panel.showWithCounts(count, viewers?.size ?: 0, false, aroundComment != 0L) {}
                if (aroundComment != 0L) {
                    panel.loadCommentsByCursor(heyId, aroundComment, true)
                }
            }
        }
        if (AccountManager.isMe(heyList.user.id)) {
            HeyInteractRepository().getMoreViewers(heyId, 1, VIEWERS_PAGE_SIZE)
                .subscribe({ viewers -> show(ArrayList(viewers)) }, { show(null) })
        } else {
            show(null)
        }
    }

    private fun hideComments() {
        commentLayout?.hideWithAnimation { resumePlay(false) }
    }

    /** A comment was sent: the open panel reads its comments again, else the comment floats up as a bubble. */
    private fun onCommentSent(sent: HeyDetailCommentBean) {
        val panel = commentLayout ?: return
        if (panel.isShowing()) {
            panel.refreshComments { count -> panel.setCommentCount(count) }
        } else {
            bubbleLayout?.updateData(sent)
            resumePlay(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCurrent()
        // opened for one hey by its id (chat's or mail's hey card, no list given): the hey is read from the server
        if (heyList.hey_list.isEmpty() && (from == FROM_CHAT || from == FROM_MAIL)) presenter.loadHeyDetail(heyId, from)
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    /** The host drops its keyboard listener while paused: an open comment input listens again. */
    override fun onResume() {
        super.onResume()
        leaveCommentLayout?.takeIf { it.visibility == View.VISIBLE }?.let { host?.setObserver(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
        imageView = null
        videoView = null
        nameView = null
        commentLayout = null
        bubbleLayout = null
        stickerLayout = null
        leaveCommentLayout = null
    }

    /** The author of this page's hey list: the reminder title of a live booked from this page. */
    fun getUserName(): String {
        return heyList.user.name
    }

    /**
     * The hey to start at: the one asked for by id when the page was opened for one hey (chat,
     * mail), else the host's choice for the list (the user's last hey, another user's first unseen
     * one, the sticker's start index), else the start index the page was given.
     */
    private fun firstIndex(): Int {
        val items = heyList.hey_list
        val byId = if (heyId.isNotEmpty() && (from == FROM_CHAT || from == FROM_MAIL)) {
            items.indexOfFirst { it.id == heyId }
        } else {
            -1
        }
        val first = when {
            byId >= 0 -> byId
            else -> host?.getCurrentHeyIndex(heyList) ?: startIndex
        }
        return if (first in items.indices) first else 0
    }

    private fun currentItemOrNull(): HeyItem? = heyList.hey_list.getOrNull(index)

    /** Puts the hey at index on screen, ready to play (a video starts once playing is set). */
    private fun showCurrent() {
        val item = currentItemOrNull()
        nameView?.text = heyList.user.name
        val image = imageView ?: return
        val video = videoView ?: return
        mediaPlayer = null
        started = false
        when (item?.type) {
            TYPE_IMAGE -> {
                video.stopPlayback()
                video.visibility = View.GONE
                image.visibility = View.VISIBLE
                image.setImageURI(item.url)
            }
            TYPE_VIDEO -> {
                image.visibility = View.GONE
                video.visibility = View.VISIBLE
                video.setVideoPath(item.url)
            }
            else -> {
                HeyLog.logError(TAG, "[showCurrent] no hey to show at $index of ${heyList.hey_list.size}")
                video.stopPlayback()
                video.visibility = View.GONE
                image.visibility = View.GONE
            }
        }
    }

    private fun showPrevious() {
        if (index > 0) {
            index--
            showCurrent()
            play()
        } else {
            host?.setPreviousPage()
        }
    }

    private fun startPlayback(markViewed: Boolean) {
        // no hey yet (one read by its id): it starts as it comes in (showItem)
        val item = currentItemOrNull() ?: run { playing = true; return }
        if (markViewed) {
            item.viewed = true
            presenter.viewHey(item.id, from)
            // the follow feed listens for it (its story ring and next start, its hey cards)
            app.util.bus.EventBus.post(com.lorvodex.android.xhscomm.event.Event("viewHey", Bundle().apply {
                putString("heyId", item.id); putString("userId", heyList.user.id); putBoolean("fromCard", from == "card") }))
            // a first-run guide for this hey (tap on, slide to the next list) holds playback
            if (host?.handleGuideScroll(index, heyList.hey_list.size) == true) {
                return
            }
            // the hey's comment bubbles, read for it and set going
            bubbleLayout?.stopBubbleLoop()
            bubbleLayout?.initData(item.id)
            started = true
            // and its stickers (showStickers)
            stickerLayout?.setupInteractStickers(null)
            presenter.loadStickers(item.id)
        } else {
            bubbleLayout?.visibility = View.VISIBLE
            bubbleLayout?.resumeBubbleLoop()
        }
        playing = true
        if (item.type == TYPE_VIDEO) {
            videoView?.start()
        }
    }

    private fun applySound() {
        val volume = if (soundOn) 1f else 0f
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: IllegalStateException) {
            // the player was released under the page
            mediaPlayer = null
        }
    }

    override fun showMessage(heyId: String, message: String) {
        // The presenter's answer to deleting a hey: the hey (by id) leaves the list.
        if (message.isNotBlank()) {
            ToastUtils.show(message)
        }
        val item = heyList.hey_list.firstOrNull { it.id == heyId } ?: return
        host?.removeHey(item)
        heyList.hey_list.remove(item)
        if (heyList.hey_list.isEmpty()) {
            closeHey(true)
            return
        }
        if (index >= heyList.hey_list.size) {
            index = heyList.hey_list.size - 1
        }
        showCurrent()
        if (playing) {
            startPlayback(true)
        }
    }

    override fun showStickers(stickers: List<HeyInteractStickerBean>) {
        HeyLog.logInfo(TAG, "[showStickers] ${stickers.size} stickers")
        stickerLayout?.updateTrackInfo(from, currentItem().id, heyList.user.id, true)
        stickerLayout?.setupInteractStickers(stickers)
    }

    override fun showItem(item: HeyItem) {
        heyList.user = item.user
        if (index < heyList.hey_list.size) {
            heyList.hey_list[index] = item
        } else {
            heyList.hey_list.add(item)
            index = heyList.hey_list.size - 1
        }
        showCurrent()
        if (playing) {
            startPlayback(true)
        }
    }

    override fun showItems(items: List<HeyItem>) {
        heyList.hey_list = ArrayList(items)
        if (index !in heyList.hey_list.indices) {
            index = 0
        }
        showCurrent()
        if (playing) {
            startPlayback(true)
        }
    }

    override fun pause() {
        playing = false
        videoView?.pause()
        bubbleLayout?.pauseBubbleLoop()
    }

    override fun stop() {
        playing = false
        bubbleLayout?.stopBubbleLoop()
        videoView?.let {
            it.pause()
            it.seekTo(0)
        }
    }

    /** The hey on screen is over: on to the next one, or to the next list after the last. */
    override fun end() {
        if (index + 1 < heyList.hey_list.size) {
            index++
            showCurrent()
            play()
        } else {
            host?.setNextPage()
        }
    }

    /** Puts the hey on screen again on a fresh player (after stop and release). */
    override fun resume() {
        showCurrent()
    }

    override fun currentItem(): HeyItem {
        return currentItemOrNull() ?: HeyItem()
    }

    override fun setLooping(looping: Boolean) {
        this.looping = looping
        stickerLayout?.setStickerVisible(looping)
        try {
            mediaPlayer?.isLooping = looping
        } catch (e: IllegalStateException) {
            mediaPlayer = null
        }
    }

    /**
     * Window focus: playback runs while the window has focus and the host allows it (no guide shown), and not while
     * the comment input or panel holds the hey still.
     */
    override fun setControls(hasFocus: Boolean, playable: Boolean) {
        if (hasFocus && playable && commentLayout?.isShowing() != true && leaveCommentLayout?.visibility != View.VISIBLE) {
            resumePlay(!started)
        } else {
            pause()
        }
    }

    /** The sound of the hey: on with true (the host passes false while its pages are dragged). */
    override fun setMuted(soundOn: Boolean) {
        this.soundOn = soundOn
        applySound()
    }

    override fun setVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Starts the hey on screen from its beginning; it counts as seen. */
    override fun play() {
        videoView?.seekTo(0)
        startPlayback(true)
    }

    /** Goes on with the hey on screen where it stopped; a first start counts it as seen. */
    override fun resumePlay(first: Boolean) {
        startPlayback(first)
    }

    override fun release() {
        playing = false
        bubbleLayout?.stopBubbleLoop()
        mediaPlayer = null
        videoView?.stopPlayback()
    }

    override fun closeHey(animate: Boolean) {
        val activity = host
        if (activity == null) {
            this.activity?.finish()
        } else if (animate) {
            activity.playExitAnimation()
        } else {
            activity.finish()
        }
    }

    companion object {
        private const val TAG = "HeyDetailItemFragment"

        private const val ARG_HEY_LIST = "heylist"
        private const val ARG_ID = "hey_id"
        private const val ARG_FROM = "from"
        private const val ARG_START_INDEX = "heyStartIndex"
        private const val ARG_COMMENT_ID = "commentid"
        private const val ARG_REPLYER_NAME = "replyername"

        private const val FROM_CHAT = "chat"
        private const val FROM_MAIL = "mail"

        private const val TYPE_IMAGE = 1
        private const val TYPE_VIDEO = 2
        private const val VIEWERS_PAGE_SIZE = 15

        @JvmStatic
        fun newInstance(
            heyList: HeyList,
            id: String,
            from: String,
            startIndex: Int,
            commentId: String = "",
            replyerName: String = ""
        ): HeyDetailItemFragment {
            return HeyDetailItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_HEY_LIST, heyList)
                    putString(ARG_ID, id)
                    putString(ARG_FROM, from)
                    putInt(ARG_START_INDEX, startIndex)
                    putString(ARG_COMMENT_ID, commentId)
                    putString(ARG_REPLYER_NAME, replyerName)
                }
            }
        }
    }
}
