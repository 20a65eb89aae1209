package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.hey.HeyFollowUser
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.followfeed.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.perf.link.LinkType
import app.perf.link.LinkTracker
import lorvodex.lifecycle.linker.Controller
import app.core.common.event.listener.EventListener
import app.notes.widgets.MatrixLogger
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.core.matrix.followfeed.common.track.FollowB1ItemTracker
import lib.core.matrix.helper.image.sticker.StickerLayoutHelper
import minezo.convert.NoteFeedConverter
import app.minezo.hey.model.HeyCardClickBean
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import lib.core.matrix.page.follow.FollowHelper
import app.minezo.nns.FollowPresenter
import lib.core.matrix.ui.dialog.IronFansB1TrackerHelper
import app.profile.ui.NoOpClickListener
import lib.core.share.saveimage.ImageSaver
import lib.core.share.saveimage.SaveImageConfig
import lib.core.skin.SkinManager
import app.common.utils.display.ScreenUtils
import lib.core.utils.ext.asyncToMain
import lib.core.utils.ext.checkVideoHolder
import lib.core.utils.ext.isVisibleOnScreen
import app.core.utils.view.show

/**
 * Drives the follow feed page.
 */
@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(), MineZoVideoProgressListener, MineZoTrackListener, FollowDependencies, SkinManager.SkinChangeListener, EventListener {

    val handler = Handler()
    lateinit var fragment: XhsFragment
    lateinit var mAdapter: MultiTypeAdapter
    lateinit var followRepository: MineZoRepository
    lateinit var followHelper: FollowHelper
    var pendingRefresh = false

    /**
     * Reloads the feed after a like or comment and applies the diff. Tracking fires only when
     * notify is set, but onFeedDiffUpdated always runs on success.
     */
    fun loadFeedPage(direction: Int, editNick: String, comment: Boolean, notify: Boolean, spike: Boolean, fromBar: Boolean) {
        followRepository.likeNote(direction, editNick, comment).asyncToMain(this, { newDatas: Pair<List<Any>, DiffUtil.DiffResult> ->
            if (notify) {
                // Without spike every notified change is tracked as a note like, with the comment
                // flag passed through. With spike only comment changes are tracked, as a bar or a
                // feed like.
                if (!spike) {
                    val itemData = findFriendPostFeed(direction)
                    if (itemData != null) {
                        // Uses noteList[0], so the feed found at direction must hold at least one
                        // note.
                        FollowB1ItemTracker.trackNoteLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id, comment)
                    }
                } else if (comment) {
                    val itemData = findFriendPostFeed(direction)
                    if (itemData != null) {
                        if (fromBar) {
                            FollowB1ItemTracker.trackBarLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id)
                        } else {
                            FollowB1ItemTracker.trackFeedLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id)
                        }
                    }
                }
            }
            // Applied after tracking, so the tracker reads the feed item from the list before the
            // diff replaces it.
            onFeedDiffUpdated(newDatas)
        }, this::logWhenError)
    }

    fun openHeyCards(context: Context, cardClickBean: HeyCardClickBean) {
        val list = ArrayList<HeyList>()
        cardClickBean.data.content?.forEach { item ->
            list.add(HeyList().apply {
                // A card without a user gets an empty HeyFollowUser, so the parcelled list never
                // holds a null user.
                user = item.user ?: HeyFollowUser()
                item.hey_list?.forEach { heyItem ->
                    hey_list.add(HeyItem().apply {
                        id = heyItem.id.toString()
                        type = heyItem.type
                        url = heyItem.url
                        viewed = heyItem.viewed
                    })
                }
                // Null hey_list gives a count of 0, matching the empty list built above.
                total_count = item.hey_list?.size ?: 0

            })
        }
        Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card")
                .withString("hey_id", "hey_id")
                .withBoolean("transition_anim_open", true)
                .withFloat("transition_anim_x", cardClickBean.transitionX)
                .withFloat("transition_anim_y", cardClickBean.transitionY)
                .withParcelableArrayList("heylist",
                        list)
                .withInt("index", cardClickBean.index)
                .withInt("heyStartIndex", findFirstUnviewedIndex(cardClickBean.data, cardClickBean.index))
                .open(context)

        FollowB1ItemTracker.trackHeyCardClick(cardClickBean.trackId, cardClickBean.userId, cardClickBean.data.position)
    }

    /**
     * 绑定图片上的浮层标签
     */
    fun bindStickers(itemView: FrameLayout, feed: NoteFeed, position: Int) {
        // Layout is computed before clearStickers, from the first image's ratio and the screen
        // width, and only when there are floating stickers.
        val stickerView = getStickerView(itemView)
        val stickerData = buildStickerData(feed, position)
        val isForbidden = stickerData?.stickers?.floating?.isNotEmpty()
        if (isForbidden == true) {
            val screenWidth = ScreenUtils.getScreenWidth()
            val imageHeight = StickerLayoutHelper.calculateImageHeight(screenWidth, feed.getImageActualRation(0), 0.75F, 2.0F)
            StickerLayoutHelper.layoutStickers(feed.imageList, stickerView, position, screenWidth, imageHeight)
        }
        // Old stickers are always cleared, so a recycled item view never keeps stickers from an
        // earlier feed.
        stickerView.clearStickers()
        if (isForbidden == true) {
            // isForbidden is true only when stickers are non-null, which the !! relies on.
            stickerView.setFloatingStickers(stickerData?.stickers!!.floating, false)
            stickerView.bringToFront()
            // 显示标签组件
            stickerView.show()
        }
    }

    /**
     * 遍历当前所有可见的列表item，检查是否有视频item
     * 如果有，则重置对应位置的视频；上方刚滑出的直播item则交给直播组件处理
     */
    fun checkVisibleVideos(recyclerView: RecyclerView) {
        val lastVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Either position is -1 when nothing is laid out, and the check is then skipped.
        if (lastVisibleItemPos >= 0 && firstVisibleItemPos >= 0) {
            for (pos in firstVisibleItemPos..lastVisibleItemPos) {
                val itemData = getFeedAt(pos)
                val isVideo = itemData?.noteList?.firstOrNull()?.type == "video"
                checkVideoHolder(isVideo, ResetVideoAtPositionTask(recyclerView, pos))
            }
            // The item just above the first visible one has only just scrolled off. A video there
            // is reset, and a live item releases its widget, but only while its view is still
            // attached and on screen.
            if (firstVisibleItemPos >= 1 ) {
                val data = mAdapter.items
                when (val itemData = data.getOrNull(firstVisibleItemPos-1)) {
                    is FriendPostFeed -> {
                        val isVideo = itemData.noteList.first().type == "video"
                        checkVideoHolder(isVideo, PrevItemVideoResetTask(recyclerView, firstVisibleItemPos))
                    }
                    is FollowLive -> {
                        (recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPos - 1))?.let {
                            if (it.itemView.isAttachedToWindow && it.itemView.isVisibleOnScreen()) {
                                it.itemView.findViewById<SingleMineZoLiveWidget?>(R.id.liveWidget)?.release()
                            }
                        }
                    }
                }
            }
        }
    }

    fun openUserPage(bean: BaseUserBean, position: Int) {
        Routers.build("xhsdiscover://other_user_page")
                .withString("uid", bean.id)
                .withString("nickname", bean.name)
                .open(fragment.activity)
        FollowB1ItemTracker.trackUserClick(position, bean.id, bean.trackId)
    }


    fun toggleFollow(user: BaseUserBean, position: Int, trackPosition: Int) {
        // Unfollowing needs confirmation, so that path runs only when the dialog's positive button
        // is pressed. Following runs at once.
        if (user.followed) {
            fragment.activity?.let { context ->
                IronFansB1TrackerHelper.createSyteLixDialog(context,
                        DialogInterface.OnClickListener { _, _ ->
                            FollowB1ItemTracker.trackFollowClick(trackPosition, user.id, user.trackId, user.followed)
                            followUser(user, position, trackPosition)
                            // The local flag is flipped right after followUser is called, without
                            // waiting for its result.
                            user.followed = false
                        },
                        NoOpClickListener()).show()
            }
        } else {
            FollowB1ItemTracker.trackFollowClick(trackPosition, user.id, user.trackId, user.followed)
            followUser(user, position, trackPosition)
            user.followed = true
        }
    }


    fun saveImage(imageInfo: ImageBean, position: Int, user: BaseUserBean, noteFeed: NoteFeed?) {
        val fileUrl = Uri.parse(imageInfo.realUrl).toString()
        val imagePipelineFactory = Fresco.getImagePipelineFactory()
        // The URL is passed through Uri.parse and back to a string so the key has the same form as
        // the one the image was cached under. A different string finds no cache entry.
        val resource = imagePipelineFactory.mainFileCache.getResource(SimpleCacheKey(fileUrl)) as? FileBinaryResource
        // 只有图片已在磁盘缓存中时才允许保存
        Observable.just(resource != null)
                .filter { it }
                .asyncToMain(this, {
                    if (it) {
                        // The new saver needs the note feed and does nothing when noteFeed is
                        // null. The old dialog needs only the image, the user and the cached URL.
                        if (SaveImageConfig.useNewSaveImage()) {
                            if (noteFeed != null) {
                                // Assumes the fragment's activity is an XhsActivity. The cast
                                // throws otherwise.
                                fragment.activity?.let { activity -> ImageSaver(activity as XhsActivity, NoteFeedConverter.convertToNoteItemBean(noteFeed), 3).save(position) }
                            }
                        } else {
                            fragment.activity?.let { activity -> SaveImageDialog(activity as XhsActivity, imageInfo, user, fileUrl).show() }
                        }
                    }
                }, LogErrorReference7(MatrixLogger))
    }

    fun openNote(bean: NoteItemBean, share: Boolean, noteIndex: Int, noteSourceId: Long, card_alg_version: Int) {
        // Returns early when the fragment is detached. Both routes below need an activity.
        if (fragment.activity == null) return
        if (bean.type == "video") {
            // Passes the track id only for ads, otherwise an empty string. The ratio is -1 when
            // the video info is missing.
            val page1 = VideoFeedV2Page(
                    bean.id,
                    "follow_feed",
                    null,
                    null,
                    System.currentTimeMillis(),
                    if (bean.isAd) bean.trackId else "",
                    bean,
                    bean.videoInfo?.whRatio ?: -1.0F,
                    noteSourceId,
                    card_alg_version,
                    "single"
            )
            // The video-feed link timing starts just before the route opens.
            LinkTracker.start(LinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page1.url)
                    .with(page1.toBundle())
                    .withParcelable("note", bean)
                    .open(fragment.activity, 1)
        } else {
            Routers.build("xhsdiscover://portrait_feed")
                    .with(NoteDetailV2Page(bean.id, "follow_feed", noteIndex.toString(), "关注", noteBundle = bean, share = share).toBundle())
                    .withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", bean)
                    .open(fragment.activity)
        }
        // Must run after open so the custom transition applies to the activity just started.
        fragment.activity?.run { overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit) }
    }


    fun openLiveRoom(activity: XhsActivity, feed: FriendPostFeed) {
        // Uses noteList[0], so the feed must hold at least one note. The live info is fetched by
        // that note's id.
        val noteFeed = feed.noteList[0]
        followRepository.fetchLiveInfo(noteFeed.id)
                .observeOn(AndroidSchedulers.mainThread())
                .asyncToMain(this, LiveReserveCallback(activity, noteFeed))
    }



}
