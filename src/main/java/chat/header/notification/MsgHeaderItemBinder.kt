/*
 * Binds the message-list header item. On attach it subscribes five presenter click streams to
 * their handlers. The like/collect, comment/@ and new-follower handlers share one sequence: track
 * the click with the current unread count, open the inner message page with a target code and that
 * count, then zero the count and save the header. The animation handler drives a Lottie view's
 * progress from 0 to 1 over four seconds and enables notifications on the presenter. The
 * notification handler opens the settings screen or the notification-setting route, depending on
 * the click's enabled state.
 */
package chat.header.notification

import android.animation.ValueAnimator
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.chatbase.db.entity.MsgHeader
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.im.utils.track.NotificationTrackUtils
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import app.chat.home.ChatTracker
import app.core.widgets.list.item.base.BaseController
import app.core.utils.rx.RxUtils
import lorvodex.settings.SettingsNavigator
import tracker.model.ActionType2

class MsgHeaderItemBinder : BaseController<HeaderPresenter, MsgHeaderItemBinder, HeaderViewHolder, MsgHeader>()
{


    override fun onAttach(savedInstanceData: Bundle?) {
        super.onAttach(savedInstanceData)
        // Subscriptions are made after the base attach, so each click stream reaches its handler
        // only while the item is attached.
        bindStreams()
    }

    private fun bindStreams() {
        // listen data streams

        RxUtils.bind(presenter.notificationClicks, this, ::handleNotificationClick)
        RxUtils.bind(presenter.animationClicks, this, ::handleStartAnimAction)
        RxUtils.bind(presenter.likeAndCollectClicks, this, ::handleLikeViewClick)
        RxUtils.bind(presenter.commentAndAtClicks, this, ::handleCommentViewClick)
        RxUtils.bind(presenter.fansClicks, this, ::handleFansViewClick)
    }

    /**
     * With the animator's default easing, progress is 0.5 at 2000 ms and 1.0 at 4000 ms. The
     * notification flag is set right after start(), without waiting for the animation to finish.
     */
    private fun handleStartAnimAction(animatedInfo: HeaderClickInfo) {
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = 4000
        anim.addUpdateListener(HeaderAnimationListener(animatedInfo))
        anim.start()

        presenter.setNotificationEnabled(true)
    }

    private fun handleFansViewClick(animatedInfo: HeaderClickInfo) {

        // A null header skips tracking, navigation and saving altogether.
        val msgHeader = animatedInfo.data
        msgHeader?.let {
            // The count is read for tracking and navigation before it is reset. For example, fans
            // = 5 is tracked and sent as unreadCount 5, and only then is 0 stored.
            ChatTracker.reporter.trackSeAction("msg_home_new_follower_click", ChatTracker.ViewType.VIEW_TYPE_FOLLOW, msgHeader.fans)
            Routers.build("xhsdiscover://message_inner")
                .withInt("target", TARGET_FANS)
                .withInt("unreadCount", msgHeader.fans)
                .open(animatedInfo.view.context)
            // fans is zeroed before the header is saved, so the stored record keeps no unread
            // followers and the badge stays cleared when the header is read again.
            msgHeader.fans = 0
            // If getInstance returns null, the count is cleared only on the in-memory header and
            // nothing is saved.
            MsgDbManager.getInstance()?.updateMsgHeader(msgHeader)
        }
    }

    private fun handleNotificationClick(animatedInfo: NotificationClickInfo) {
        NotificationTrackUtils.Companion().trackNotificationClick(ActionType2.goto_page, animatedInfo.trackPage())
        // An enabled state opens the settings screen, and a disabled state opens the
        // "notification_setting" route instead. The click is tracked first in both cases.
        if(animatedInfo.isEnabled()) {
            val context = animatedInfo.view().context
            SettingsNavigator.openSettings(context)
        } else {
            Routers.build("notification_setting").open(animatedInfo.view().context)
        }
    }


    private fun handleCommentViewClick(animatedInfo: HeaderClickInfo) {

        val msgHeader = animatedInfo.data
        msgHeader?.let {
            ChatTracker.reporter.trackSeAction("msg_home_comment_at_click", ChatTracker.ViewType.VIEW_TYPE_COMMENT, msgHeader.comment)
            Routers.build("xhsdiscover://message_inner")
                .withInt("target", TARGET_COMMENT)
                .withInt("unreadCount", msgHeader.comment)
                .open(animatedInfo.view.context)
            // Saved after comment is zeroed, so the stored count is cleared too.
            msgHeader.comment = 0
            MsgDbManager.getInstance()?.updateMsgHeader(msgHeader)
        }

    }

    private fun handleLikeViewClick(animatedInfo: HeaderClickInfo) {

        val msgHeader = animatedInfo.data
        msgHeader?.let {
            ChatTracker.reporter.trackSeAction("msg_home_like_collect_click", ChatTracker.ViewType.VIEW_TYPE_LIKE, msgHeader.like)
            Routers.build("xhsdiscover://message_inner")
                .withInt("target", TARGET_LIKE)
                .withInt("unreadCount", msgHeader.like)
                .open(animatedInfo.view.context)
            // Saved after like is zeroed, so the stored count is cleared too.
            msgHeader.like = 0
            MsgDbManager.getInstance()?.updateMsgHeader(msgHeader)

        }
    }

    override fun onBindData(position: () -> Int, data: MsgHeader, payloads: Any?) {
        // The position lambda is evaluated here, so the presenter gets the item's position at bind
        // time.
        presenter.bind(data, position())
    }


    var isAnimating = false
    @JvmField var headerVisible = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter

    class HeaderAnimationListener(val animatedInfo: HeaderClickInfo) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {

            // If the view is not a LottieAnimationView, each update is ignored while the animator
            // keeps running to its end.
            val anim = animatedInfo.view as? LottieAnimationView ?:return

            // The cast holds because the animator is built with ofFloat.
            anim.progress = animation.animatedValue as Float

        }
    }


    companion object {

        //open msg type
        const val TARGET_LIKE = 1

        const val TARGET_COMMENT = 2

        /**
         * These codes are sent as the "target" extra, each by its matching click handler.
         */
        const val TARGET_FANS = 3

    }
}
