package com.lorvodex.matrix.follow.doublerow

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowStoryListBean
import com.lorvodex.entities.hey.HeyFollowUser
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.Observable
import java.lang.reflect.Method
import app.core.account.AccountManager
import app.core.common.event.listener.EventListener
import lib.base.matrix.common.log.MatrixLog
import app.follow.feed.actions.FeedNoopAction
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.base.matrix.follow.doublerow.model.FollowStoryModel
import app.follow.feed.callbacks.FeedStateListener
import app.follow.feed.callbacks.MineZoPresenter
import app.feed.track.NoteTracker
import app.minezo.hey.model.HeyCardClickBean
import app.minezo.nns.NoteTrackHelper
import minezo.convert.NoteFeedConverter
import app.minezo.widgets.DialogUtils
import lib.base.matrix.utils.image.StickerUtils
import com.lorvodex.sharesdk.image.ImageShareSwitch
import com.lorvodex.sharesdk.image.NoteImageShare
import com.lorvodex.xhs.xhsstorage.XhsKV
import lib.core.skin.SkinManager
import lib.base.theme.page.MessagePageView2
import lib.app.utils.screen.ScreenUtils2
import lib.base.utils.ext.isPartiallyVisible
import app.core.utils.view.setVisible
import com.lorvodex.utils.ext.subscribeWithProvider

class DoubleRowMineZoFragment : BaseFragment(), MessagePageView2, FeedStateListener
, MineZoPlaybackListener,MineZoTrackListener,MineZoVideoProgressListener
        ,EventListener,MineZoRecommendListener,SkinManager.SkinChangeListener, MineZoCallback {

    val presenter: MineZoPresenter by lazy { MineZoPresenter(this) }

    // Looked up elsewhere; returns the first visible position of the layout manager
    var positionMethod: Method? = null

    val adapter = MultiTypeAdapter()

    var mFollowStory = FollowStoryModel()

    var isLoaded = false

    var pageSource: String? = null

    val recommendBinder = SingleMineZoRecommendItemBinder(this)

    override fun onVideoScaleChanged(videoIndex: Int, heyStartIndex: Int, xCoordinate: Float, yCoordinate: Float) {
        // This is the same as videoIndex < size, so the indexing below stays in range for any
        // non-negative index.
        if (videoIndex + 1 <= mFollowStory.story.size) {
            if (mFollowStory.story.isEmpty()) {
                return
            }
            if (mFollowStory.story[videoIndex] is FollowStoryListBean) {

                val feedStory = mFollowStory.story[videoIndex] as FollowStoryListBean
                // The signed-in user's own card or a type 1 card opens the hey viewer. A type 2
                // card opens its live room link instead.
                if (AccountManager.checkUserId(feedStory.user.id) || feedStory.type == 1) {
                    // An empty hey_list has nothing to play, so the post page opens and the viewer
                    // does not.
                    if ((mFollowStory.story[videoIndex] as HeyList).hey_list.isEmpty()) {
                        Routers.build("xhsdiscover://hey_post").withString(
                            "router_hey_param_source", "follow_feed_click_card"
                        ).open(context)
                        return
                    }

                    val heyListOfCards = ArrayList<HeyList>()
                    // This starts at the clicked index and is lowered once for each skipped story
                    // before it. For stories [empty, B, C] with C clicked at 2, the list is [B, C]
                    // and the index is 1.
                    var newHeyStoryUserIndex = videoIndex

                    // Every story is cast to HeyList here, so each entry in mFollowStory.story
                    // must be a HeyList. Only FollowStoryListBean cards with a non-empty hey_list
                    // go into the opened list.
                    for (i in 0 until mFollowStory.story.size){
                        val feedHeyCard  = mFollowStory.story[i] as HeyList

                        if (feedHeyCard is FollowStoryListBean && feedHeyCard.hey_list.isNotEmpty()) {
                            heyListOfCards.add(feedHeyCard)
                        } else if (i < videoIndex) {
                            // Skipped stories before the clicked one shift its index in the opened list
                            newHeyStoryUserIndex --
                        }
                    }

                    Routers.build("xhsdiscover://hey/hey_id")
                        .withString("from","minezo")
                        .withString("hey_id","hey_id")
                        .withBoolean("transition_anim_open",true)
                        .withFloat("transition_anim_x",xCoordinate)
                        .withFloat("transition_anim_y",yCoordinate)
                        .withParcelableArrayList("heylist", heyListOfCards)
                        .withInt("index", newHeyStoryUserIndex)
                        .withInt("heyStartIndex",heyStartIndex)
                        .open(context)
                                    }else if (feedStory.type == 2) {
                         Routers.build(feedStory.live_room_info.live_link)
                             .withBoolean("transition_anim_open", true)
                             .withFloat("transition_anim_x", xCoordinate)
                             .withFloat("transition_anim_y", yCoordinate)
                             .open(context)

                    }
            }
        }

    }
    override fun updateUserFollow(
        userPosition: Int,
        noteFeedIndex: Int,
        user: BaseUserBean
    ) {
        // The FollowUserSuccess payload lets the recommend binder update only the follow state of
        // the card at noteFeedIndex.
        adapter.notifyItemChanged(userPosition,SingleMineZoRecommendItemBinder.FollowUserSuccess(noteFeedIndex))
        // The user's followed flag is negated before tracking.
        NoteTracker.trackUserTrackShow(noteFeedIndex, user.id, user.trackId, !user.followed)
    }

    override fun onFeedItemClick(index: Int, sumDownloadTimeWithoutClickToBrowse: Long) {

        val friendPostFeed = getFriendPostFeed(index)
        
        if (friendPostFeed != null) {
            // The first note stands for the whole friend post when opening detail and when
            // tracking.
            val noteFeed = (friendPostFeed as BaseNoteMineZo).noteList[0] as NoteFeed
            val noteDetailData = NoteFeedConverter.toNoteItemBean(noteFeed, (friendPostFeed as MineZo).trackId)
            openNoteDetail(noteDetailData, false, time = sumDownloadTimeWithoutClickToBrowse, position = index)
            NoteTrackHelper.trackNote(index, noteFeed.id, (friendPostFeed as MineZo).trackId, noteFeed.user.id, noteFeed.id, noteFeed.type)
            NoteTracker.trackNoteFlagShow(friendPostFeed.friendPostFeedIndex, noteFeed.id, (friendPostFeed as MineZo).trackId, noteFeed.type, noteFeed.user.id, false)
        }
    }

    override fun onMusicPlayToggled(position: Int, isPlay: Boolean) {
        // While music is playing, the inline comment is shown. When it stops, the comment dialog
        // opens.
        if (isPlay) {
            showNoteComment(position)
        } else {
            showCommentDialog(position)
        }
    }

    override fun updateLikeState(
        position: Int,
        inlikes: Boolean,
        fromAnimation: Boolean,
        trackLike: Boolean
    ) {
        getFeedItem(position)?.let { feed ->
            if (feed is NoteItemBean) {
                feed.inlikes = inlikes
                // The count moves by one in step with the flag. For example, liking a note with 10
                // likes gives 11, and unliking it gives 10 again.
                feed.likes = when (inlikes) {
                    true -> feed.likes + 1
                    false -> feed.likes - 1
                }
                // Changes driven by an animation update the state but are not tracked as flag
                // events.
                if (!fromAnimation)
                    NoteTracker.trackNoteItemFlags(position, feed, isFavorite = inlikes, isLike = true)
                // The payload asks for a partial rebind of this row, not a full one.
                adapter.notifyItemChanged(position, FeedNoopAction())
            } else if (feed is FriendPostFeed) {
                // Only the first note of a friend post is updated, so noteList must not be empty.
                val note = feed.noteList[0] as NoteFeed
                note.liked = inlikes
                if (!fromAnimation) {
                    NoteTracker.trackNoteUserFlagAction(
                        position,
                        note.id,
                        (feed as MineZo).trackId,
                        note.type,
                        note.user.id,
                        inlikes)
                }
                if (trackLike){
                    NoteTracker.trackNoteLikeClick(
                        position,
                        note.id,
                        (feed as MineZo).trackId,
                        note.type,
                        note.user.id)
                }
                adapter.notifyItemChanged(position, FeedNoopAction())
            }
        }

    }




    override fun onLiveCardClick(
        index: Int,
        userId: String,
        liveId: String,
        link: String
    ) {
        // The link opens only while the fragment has a context, but the show event is tracked
        // either way.
        context?.let {
            Routers.build(link).open(it)
        }

        NoteTracker.trackUserNoteShow(index, userId, liveId)

    }

    fun openHeyCardList(context: Context, heyCardClickBean: HeyCardClickBean) {
        val heyList = ArrayList<HeyList>()
        // A null content produces an empty list, and a null user is replaced by an empty
        // HeyFollowUser.
        heyCardClickBean.data.content?.forEach {
            val heyItem = HeyList()
            heyItem.user = it.user ?: HeyFollowUser()
            it.hey_list?.forEach { item ->
                val heyViewItem = HeyItem()
                heyViewItem.id = item.id.toString()
                heyViewItem.type = item.type
                heyViewItem.url = item.url
                heyViewItem.viewed = item.viewed
                heyItem.hey_list.add(heyViewItem)
            }
            // total_count matches the number of copied items, or 0 when the source list is null.
            heyItem.total_count = it.hey_list?.size ?: 0
            heyList.add(heyItem)
        }
        Routers.build("xhsdiscover://hey/hey_id")
            .withString("from", "card")
            .withString("hey_id", "hey_id")
            .withBoolean("transition_anim_open", true)
            .withFloat("transition_anim_x", heyCardClickBean.xCoordinate)
            .withFloat("transition_anim_y", heyCardClickBean.yCoordinate)
            .withParcelableArrayList("heylist", heyList)
            .withInt("index", heyCardClickBean.position)
            .withInt("heyStartIndex", findFirstUnviewedHeyIndex(heyCardClickBean.data, heyCardClickBean.position))
            .open(context)
        NoteTracker.trackHeyAuthorShow(heyCardClickBean.heyId, heyCardClickBean.userId, heyCardClickBean.data.position)
    }

    fun bindImageStickers(photoContainer: FrameLayout, feed: NoteFeed, index: Int) {
        val view = photoContainer.getPhotoStickerView()
        val tags = feed.getStickerData(index)

        // This is true only when the floating list exists and is non-empty. That makes the !!
        // below safe to reach.
        val existFloatingSticker = tags?.stickers?.floating?.isNotEmpty() == true
        if (existFloatingSticker) {
            // This is the screen width in pixels, and it goes to StickerUtils as the first
            // argument.
            val  screenRatio = ScreenUtils2.getScreenWidth()
            val baseRatio = feed.getImageActualRation(0)
            // These are passed as the lower and upper bounds for the ratio of image 0.
            val minRatio = 0.75f
            val maxRatio = 2f
            val accurateRatio = StickerUtils.calculateImageHeight(screenRatio, baseRatio, minRatio, maxRatio)
            StickerUtils.layoutStickerView(feed.imageList, view, index, screenRatio, accurateRatio)
        }
        // The view is reset for every bind so that a recycled container keeps no stickers from an
        // earlier note. It is filled again only when floating stickers exist.
        view.reset()
        if (existFloatingSticker) {
            view.addFloatingStickers(tags!!.stickers!!.floating,false)
            view.bringToFront()
            view.setVisible()
        }

    }

    fun pauseVisibleVideos(recyclerView: RecyclerView) {
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // If the reflective lookup is absent or returns a non-Int, scanning starts from position
        // 0.
        val firstVisibleItem = (positionMethod?.invoke(recyclerView.layoutManager) as? Int) ?: 0
        // RecyclerView reports NO_POSITION (-1) when nothing is laid out, so there is nothing to
        // pause.
        if (lastVisibleItem < 0 || firstVisibleItem < 0) return
        // Only single-column holders carry the video and live widgets. A widget missing from the
        // holder is skipped through the null-safe call.
        for (position in (firstVisibleItem..lastVisibleItem)) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) {
                holder.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.pause()
                holder.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.pause()
            }
        }
        // The item above the first visible one may still be partly on screen
        if (firstVisibleItem >= 1) {
            val previous = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem - 1)
            if (previous is AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder
                    && previous.itemView.isAttachedToWindow
                    && previous.itemView.isPartiallyVisible())
            {
                previous.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.pause()
                previous.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.pause()
            }
        }
    }

    fun openUserPage(user: BaseUserBean, position: Int) {
        Routers.build("xhsdiscover://other_user_page")
            .withString("uid", user.id)
            .withString("nickname", user.name)
            .open(activity)
        NoteTracker.trackUserTrackAction(position, user.id, user.trackId)
    }

    fun handleFollowClick(user: BaseUserBean, noteFeedIndex: Int, index: Int) {
        // Unfollowing waits for the confirm dialog, but following happens at once. In both
        // branches the click is tracked with the state from before the toggle, and the local flag
        // is flipped after toggleFollow is called.
        if (user.followed) {
            val view: View? = View.inflate(activity, R.layout.matrix_dialog_follow_confirm, null)
            val dialog = DialogUtils.showCenteredDialog(activity, Gravity.CENTER, view, null)
            // The dialog closes only through its two buttons.
            dialog.setCanceledOnTouchOutside(false)
            if (view != null) {
                view.findViewById<TextView>(R.id.denyTextView).setOnClickListener { dialog.dismiss() }
                view.findViewById<TextView>(R.id.grantTextView).setOnClickListener {
                    dialog.dismiss()
                    NoteTracker.trackUserTrackClick(index, user.id, user.trackId, user.followed)
                    presenter.toggleFollow(user, noteFeedIndex, index )
                    user.followed = false
                }
            }
        } else {
            NoteTracker.trackUserTrackClick(index, user.id, user.trackId, user.followed)
            presenter.toggleFollow(user, noteFeedIndex, index )
            user.followed = true
        }

    }



    // 图片保存
    override fun saveImage(imageInfo: ImageBean, position: Int, user: BaseUserBean, noteFeed: NoteFeed?) {
        val imageUri = Uri.parse(imageInfo.realUrl)
        val imagePath = imageUri.toString()
        val dataSource = Fresco.getImagePipelineFactory().k().getResource(SimpleCacheKey(imagePath))
        val res = dataSource as? FileBinaryResource
        val localPresent = res != null
        // The filter lets only true through, so the subscriber runs only when the image was found
        // in the cache. If it is not cached, nothing happens and no dialog opens.
        val observable = Observable.just(localPresent).filter { it }
        observable.subscribeWithProvider(this, {
            // The host activity must be an XhsActivity, because this cast throws otherwise.
            val xhsActivity = activity as XhsActivity
            // This is always true here because of the filter above.
            if (it) {
                // When image sharing is enabled, the note is shared instead of opening the save
                // dialog. Nothing is shared if noteFeed is null.
                if (ImageShareSwitch.isEnabled()) {
                    noteFeed?.let { feed ->
                        NoteImageShare(xhsActivity, NoteFeedConverter.toNoteItemBean(feed), 3).share(position)
                    }
                } else {
                    val saveImageDialog = SaveImageDialog(xhsActivity, imageInfo, user, imagePath)
                    saveImageDialog.show()
                    // saved selects which of the two events is tracked. Nothing is tracked when
                    // noteFeed is null.
                    saveImageDialog.resultSubject.subscribeWithProvider(this, { saved ->
                        noteFeed?.let { feed ->
                            if (saved) {
                                NoteTracker.trackUserNoteInstanceClick(user.id, feed.id, position, "follow_feed", feed.type)
                            } else {
                                NoteTracker.trackUserNoteInstance(user.id, feed.id, position, "follow_feed", feed.type)
                            }
                        }
                    }, MatrixLog::logError)
                }

            }
        }, MatrixLog::logError)
    }

    companion object {

        private val kv: XhsKV by lazy { XhsKV.getDefaultKV() }
    }
}
