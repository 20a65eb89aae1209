/*
 * Binds a follow-feed row that shows a user's live status. It marks the avatar live or not, and
 * for a live item it fills the name, start time and tag icon. On clicks it sends the user id,
 * link, room id, position and label to the FeedLoadListener or the PublishSubject, whichever
 * constructor supplied it. bindEvent picks bindLiveState or bindLiveItem by event type.
 * userInfoReferencedIds tracks which user-info views forEachView still shows when the row is bound
 * again.
 */
package app.follow.live.holder

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.bean.LiveState
import com.app.note.domain.text.TextExts
import note.detail.callback.FeedLoadListener
import detail.feed.event.JumpToUserLiveEvent
import app.core.live.LiveTagIconHelper
import app.core.theme.color.ColorUtils
import app.core.utils.view.hide
import app.core.utils.view.isVisible
import app.core.utils.view.show
import com.lorvodex.entities.UserLiveState
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder.SingleLiveViewHolder
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.redview.LiveAvatarView
import com.lorvodex.redview.RedViewUserNameView
import io.reactivex.subjects.PublishSubject
@SuppressLint("CodeCommentClass")
class LiveFollowViewHolder : CachedViewHolder {
    /**
     * Built lazily without locking, so it must be used from one thread only; ids taken out by
     * removeViews are never added back.
     */
    val userInfoReferencedIds: MutableSet<Int> by lazy(LazyThreadSafetyMode.NONE, UserInfoIdsFactory)
    /**
     * Passed unchanged to every load and jump call, and stays empty unless a caller sets it.
     */
    var label: String = ""
    var listener: FeedLoadListener? = null
        private set
    var subject: PublishSubject<Any>? = null
        private set
    var noteFeed: NoteFeed? = null
        private set

    /**
     * Each instance gets only one of listener and subject; the other stays null, so the ?. calls
     * in the click handlers reach just the supplied one.
     */
    constructor(hostView: View, listener: FeedLoadListener) : super(hostView) {
        this.listener = listener
    }

    constructor(hostView: View, subject: PublishSubject<Any>) : super(hostView) {
        this.subject = subject
    }

    /**
     * 刷新视图上，用户的直播状态
     */
    fun bindLiveState(userLiveState: UserLiveState, isMineZoRecommendUser: Boolean) {
        // Compares the raw state value with LiveState.LIVE.value; any other value, unknown ones
        // included, takes the not-live branch.
        val isLive = userLiveState.liveState == LiveState.LIVE.value
        val avatarLayout = findView<LiveAvatarView>(R.id.avatarLayout)
        if (isLive) {
            avatarLayout.setLive(true)

            //点击粉头像进入直播间
            onIdsClick(intArrayOf(R.id.nickNameTV, R.id.avatarLayout)) {
                // Both click actions in this method do nothing while noteFeed is null.
                noteFeed?.let {
                    listener?.loadComments(userLiveState.userId, userLiveState.liveLink, userLiveState.roomId, userLiveState.index, label)
                    subject?.onNext(JumpToUserLiveEvent(userLiveState.userId, userLiveState.liveLink, userLiveState.roomId, userLiveState.index, label))
                }
            }
            onHostClick {
                noteFeed?.let {
                    // A tap on the row body opens the room only while the avatar is visible.
                    if (avatarLayout.isVisible()) {
                        listener?.loadComments(userLiveState.userId, userLiveState.liveLink, userLiveState.roomId, userLiveState.index, label)
                        subject?.onNext(JumpToUserLiveEvent(userLiveState.userId, userLiveState.liveLink, userLiveState.roomId, userLiveState.index, label))
                    }
                }
            }
        } else {
            avatarLayout.setLive(false)
        }
    }

    fun bindLiveItem(holder: SingleLiveViewHolder, myLive: FollowLive) {
        val avatarLayout = findView<LiveAvatarView>(R.id.avatarLayout)
        // Showing runs before removeViews, so the four ids it hides end up hidden. On the first
        // bind the set holds seven ids, and afterwards three remain: avatar, nickname and post
        // time.
        forEachView(ShowViewAction)
        avatarLayout.setAvatarImage(myLive.user.image)
        // The length check and the truncated text both use user.nickname. A nickname
        // over 18 counted units keeps indices 0..17, 18 characters, plus "…".
        val nickName = if (TextExts.lengthWithChinese(myLive.user.nickname) > 18) {
            TextExts.subStringWithEnd(myLive.user.nickname, 0..17, "…")
        } else {
            myLive.user.nickname
        }

        findView<RedViewUserNameView>(R.id.nickNameTV).setName(nickName, myLive.user.redOfficialVerifyType)
        findView<View>(R.id.nickNameTV).show()
        findView<TextView>(R.id.notePostTime).apply {
            text = myLive.liveInfo.startInfo
            setTextColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel3))
        }

        findView<LinearLayout>(R.id.titleBarContentLayout).background = null
        removeViews(R.id.point, R.id.moreOperateIV, R.id.locationTV, R.id.followTV)

        //如果正在直播就显示直播，否则不显示
        if (myLive.liveInfo.status == LiveState.LIVE.value) {
            avatarLayout.setLive(true)
            avatarLayout.setLiveTagIcon(
                    LiveTagIconHelper.createTagIcon(
                            myLive.liveInfo.hasDraw,
                            myLive.liveInfo.hasRedPacket,
                            myLive.liveInfo.hasGoods
                    )
            )

            //点击进入直播间
            onIdsClick(intArrayOf(R.id.nickNameTV, R.id.avatarLayout)) {
                // The position is read from holder when the click happens, not when the row is
                // bound.
                listener?.loadComments(myLive.liveInfo.userId, myLive.liveInfo.link, myLive.liveInfo.roomId, holder.adapterPosition, label)
                subject?.onNext(JumpToUserLiveEvent(myLive.liveInfo.userId, myLive.liveInfo.link, myLive.liveInfo.roomId, holder.adapterPosition, label))
            }
            onHostClick {
                if (avatarLayout.isVisible()) {
                    listener?.loadComments(myLive.liveInfo.userId, myLive.liveInfo.link, myLive.liveInfo.roomId, holder.adapterPosition, label)
                    subject?.onNext(JumpToUserLiveEvent(myLive.liveInfo.userId, myLive.liveInfo.link, myLive.liveInfo.roomId, holder.adapterPosition, label))
                }
            }
        } else {
            avatarLayout.setLive(false)
        }

        // Precondition: the avatar's parent is a RelativeLayout, or this cast throws.
        val layoutParams = avatarLayout.layoutParams as RelativeLayout.LayoutParams

        // 头像左边距 5dp
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
        // The 5dp uses system display metrics rather than the view's own. At density 3.0 that is
        // 15px; at 2.625 it is 13.125, which toInt truncates to 13.
        layoutParams.setMargins(left, 0, 0, 0)
    }

    fun bindEvent(event: Any) {
        // Events of any other type are ignored, and live-state events always pass true as the
        // second argument.
        when (event) {
            is UserLiveStateEvent -> bindLiveState(event.userLiveState, true)
            is LiveItemHolderEvent -> bindLiveItem(event.holder, event.item)
        }
    }

    /**
     * Each view is hidden and its id dropped from userInfoReferencedIds, so forEachView no longer
     * reaches it.
     */
    fun removeViews(vararg ids: Int) {
        ids.forEach {
            findView<View>(it).hide()
            userInfoReferencedIds.remove(it)
        }
    }

    /**
     * Each id goes through findView, so a call also fills the view cache for every tracked id.
     */
    fun forEachView(block: (View) -> Unit) {
        userInfoReferencedIds.forEach {
            block(findView(it))
        }
    }

    private object ShowViewAction : (View) -> Unit {
        override fun invoke(view: View) {
            view.show()
        }
    }

    private object UserInfoIdsFactory : () -> MutableSet<Int> {
        override fun invoke(): MutableSet<Int> {
            // The starting set of user-info views that bindLiveItem shows before removing four.
            return mutableSetOf(
                    R.id.avatarLayout,
                    R.id.nickNameTV,
                    R.id.moreOperateIV,
                    R.id.followTV,
                    R.id.notePostTime,
                    R.id.point,
                    R.id.locationTV)
        }
    }
}
