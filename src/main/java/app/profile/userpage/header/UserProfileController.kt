/*
 * Drives the action bar of a user profile page, turning repository updates, scroll state and bus
 * events into presenter calls and turning header clicks into navigation, follow, chat, share and
 * notice-bar actions. In onAttach, repository emissions bind user data to the presenter,
 * toolbarModeSubject emissions set toolbar colour and fade and show or hide the header and user
 * tip, and fragment visibility resets the status bar. The click handlers read the latest user from
 * userInfoRepo.currentUserInfo() and most return early when it is null.
 */
package app.profile.userpage.header

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import com.uber.autodispose.autoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.newpage.FloatingOtherUserActivity
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder
import com.lorvodex.utils.XYUtilsCenter
import social.events.BlockEvent
import app.core.share.collection.ShareHelper
import app.core.account.AccountManager
import app.core.account.login.HapticFeedbackTask
import app.core.account.login.PlayerLoginGate
import app.index.events.PageBackEvent
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import app.core.events.bus.BusEvent
import app.util.bus.EventBus
import app.core.widgets.toast.ToastUtils
import app.brand.data.ProfileTracker
import app.notes.widgets.MatrixLogger
import lib.app.matrix.v2.profile.newpage.entities.PageSource
import app.profile.followuser.di.events.NoticeBarHandledEvent
import com.app.matrix.v2.userprofile.newpage.event.ProfilePageEvent as ProfileBackEvent
import app.profile.followuser.di.repo.UserInfoRepository
import app.profile.followuser.di.utils.ProfileNoticeTracker
import app.profile.followuser.di.utils.ProfileUtils
import app.video.NoteDraftState
import app.video.NoteModifyEvent
import com.app.entities.events.FollowEvent as UserFollowEvent
import lorvodex.lifecycle.linker.Controller

/**
 * Every lateinit field is read in onAttach or in the click handlers, so all must be assigned
 * before the controller attaches, or the first access throws UninitializedPropertyAccessException.
 */
class UserProfileController: Controller<ActionBarPresenter, UserProfileController, ActionBarLink>() {
    lateinit var userInfoRepo: UserInfoRepository
    lateinit var fragment: XhsFragment
    lateinit var pageSource: PageSource
    lateinit var userId: String
    /**
     * As a BehaviorSubject, it replays the latest toolbar state when onAttach subscribes, so the
     * header matches the current scroll position at once.
     */
    lateinit var toolbarModeSubject: io.reactivex.subjects.BehaviorSubject<UserPageActionBarEvent>
    lateinit var fragmentStateChange: io.reactivex.subjects.PublishSubject<XhsFragmentInPager.PagerEvent>

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Bus events are bound to this controller's lifecycle via autoDispose, and only block and
        // note-modify events are acted on in dispatchEvent.
        RxUtils.subscribe(EventBus.observe(BusEvent::class.java).autoDispose(this)) {
            dispatchEvent(it)
        }

        // Each new user info rebinds the header and resets the toolbar to fully expanded
        // (percentage 0), tinted with a colour taken from the head image.
        RxUtils.subscribe(userInfoRepo.userInfoUpdates(),this, {
            presenter.bind(it, pageSource)
            presenter.updateScrollPercentage(0f, fragment.activity, ProfileUtils.getHeadImagePicColor(it.userInfo))
        },MatrixLogger::logError)

        // The left icon is shown only when the page is hosted in FloatingOtherUserActivity.
        if (fragment.activity is FloatingOtherUserActivity) ViewUtils.show(presenter.titleLeftIcon)
        bindToolbarEvents()
        RxUtils.subscribe(toolbarModeSubject,this, {
            // Falls back to black when no user info has loaded yet.
            val colorInt = userInfoRepo.currentUserInfo()?.let { ProfileUtils.getHeadImagePicColor(it) } ?: Color.BLACK
            presenter.updateScrollPercentage(it.percentageToolBar, fragment.activity, colorInt)
            // Notice bar opacity runs opposite to toolbar progress: at 0.3 the toolbar tint is
            // applied at 0.3 and the notice bar is drawn at 0.7 alpha.
            presenter.setNoticeBarAlpha(1 - it.percentageToolBar)
            when (it.avatarEvent) {
                AvatarFollowMoveType.MOVE_IN_AVATAR -> {
                    presenter.showHeader()
                }
                AvatarFollowMoveType.MOVE_OUT_AVATAR -> {
                    presenter.hideHeader()
                }
                else -> {}
            }

            // Entering the follow area shows the user tip only if user info is already loaded;
            // leaving hides it.
            when (it.followEvent) {
                AvatarFollowMoveType.MOVE_IN_FOLLOW -> {
                    val user = userInfoRepo.currentUserInfo()
                    user?.run {
                        presenter.onUserShown(this)
                    }
                }

                AvatarFollowMoveType.MOVE_OUT_FOLLOW -> {
                    presenter.hideUserTip()
                }
                else -> {}
            }
        },MatrixLogger::logError)
        bindFragmentState()
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun dispatchEvent(event: BusEvent) {
        // Any other bus event type is ignored.
        if (event is BlockEvent) onEvent(event) else if (event is NoteModifyEvent) presenter.showTooltip()
    }

    fun onEvent(event: BlockEvent) {
        // Block state is not changed when the page has no user id or shows the signed-in account
        // itself.
        if (userId.isEmpty() || AccountManager.isCurrentUser(userId)) return
        userInfoRepo.updateBlocked(event.isBlock)
    }

    private fun bindFragmentState() {
        RxUtils.subscribe(fragmentStateChange,this, {
            // Only the shown transition updates the status bar; hidden events do nothing.
            if (it.isShown()) presenter.setupStatusBar(fragment.activity)
        },MatrixLogger::logError)
    }

    private fun bindToolbarEvents() {
        // Maps each action bar click type to one handler; RED_ID clicks are consumed with no
        // action.
        RxUtils.subscribe(presenter.clickEvents().autoDispose(this), {
            when(it) {
                ActionBarClickType.LEFT_ICON -> handleBack()
                ActionBarClickType.RIGHT_ICON -> shareProfile()
                ActionBarClickType.BLANK -> openDataPage()
                ActionBarClickType.TITLE_FOLLOW -> handleFollowClick()
                ActionBarClickType.SEND_MSG -> sendMessage()
                ActionBarClickType.NOTICE_BAR -> handleNoticeBar()
                ActionBarClickType.DATA_ICON -> openBrandChart()
                ActionBarClickType.RED_ID -> {}
            }
        })
    }

    private fun openBrandChart() {
        userInfoRepo.currentUserInfo()?.run {
            Routers.build(brandChartUrl).open(fragment.context)
        }
    }

    private fun handleFollowClick() {
        // Follow button has three states: a blocked user is unblocked (toast on success), a
        // followed user gets a chat opened instead, and otherwise a follow request is sent.
        val user = userInfoRepo.currentUserInfo() ?: return
        if (user.blocked)  {
            RxUtils.subscribe(userInfoRepo.unblock(user),this,{
                ToastUtils.show(XYUtilsCenter.getContext().getString(R.string.matrix_has_remove_black_from_list))
            }, MatrixLogger::logError)
        } else if (user.isFollowed) {
            sendMessage()
        } else {
            // A follow attempt is tracked once before the request with false, and once more with
            // true after it succeeds, when a UserFollowEvent is also posted so other screens learn
            // of the change.
            ProfileTracker.INSTANCE.trackUserFollow(user.userid, user, false)
            RxUtils.subscribe(userInfoRepo.follow(user,false),this,{
                EventBus.post(UserFollowEvent(user.userid, true))
                ProfileTracker.INSTANCE.trackUserFollow(user.userid, user, true)
            }, MatrixLogger::logError)
        }

    }

    private fun sendMessage() {
        val user = userInfoRepo.currentUserInfo() ?: return
        // The chat opener is registered as the login callback, the haptic task is queued, and only
        // then does execute() run the gate, so the order of these three calls matters.
        PlayerLoginGate.checkLogin {
            ProfileUtils.openChat(fragment.context, user)
        }
        // fragment.context must be an Activity here, since the cast is unchecked.
        PlayerLoginGate.add(HapticFeedbackTask((fragment.context as Activity), 0))
        PlayerLoginGate.execute()
    }

    private fun openDataPage() {
        userInfoRepo.currentUserInfo()?.run {
            // Shows the banner dialog for the loaded user and records the notice view for that
            // user id.
            ProfileUtils.showBannerDialog(fragment.context, this)
            ProfileNoticeTracker.trackUserNotice(this.userid)
        }
    }

    private fun handleNoticeBar() {
        val user = userInfoRepo.currentUserInfo() ?: return
        val noticeBar = user.noticeBar
        noticeBar?.apply {
            // Type 3 shows the alert from the notice bar, or, with no alert, marks the notice
            // handled at once; every other type opens the link and records its type, but only when
            // the link is not empty.
            if (noticeBar.type == 3) {
                //弹窗类型属于弹系统对话框的业务需求，跟其他的水纹都是不一样的。
                ProfileNoticeTracker.trackNoticeContent(noticeBar.content)
                val alert = noticeBar.alert
                if (alert != null) {
                    fragment.context?.run {
                        val alertDialog = DMCAlertDialogBuilder(this).apply {
                            setTitle(alert.title)
                            setMessage(alert.content)
                            // The dismiss listener posts NoticeBarHandledEvent, and the negative
                            // button dismisses the dialog, so closing it by either route posts the
                            // event through dismissal.
                            setOnDismissListener(AlertDismissListener)
                            setNegativeButton(R.string.matrix_profile_dialog_btn_i_know, AlertOkClickListener)
                        }.create()
                        alertDialog.show()
                    }

                } else {
                    EventBus.post(NoticeBarHandledEvent())
                }
            } else {
                //只有访问连接才需要统计流
                if (noticeBar.link.isNotEmpty()) {
                    ProfileUtils.openLink(noticeBar.link,fragment.context)
                    ProfileTracker.trackCount(type)
                }
            }
        }
    }

    /**
     * Stateless singleton, so one instance serves every dialog shown here.
     */
    private object AlertDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            EventBus.post(NoticeBarHandledEvent())
        }
    }

    private object AlertOkClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.apply {
                dismiss()
            }
        }
    }

    private fun handleBack() {
        // Back behaviour depends on where the page was opened: embedded square or discover pages
        // post two back events, the note manager gets a draft refresh event, a standalone activity
        // finishes itself, and every other source ignores the click.
        when (pageSource) {
            PageSource.SOURCED_SQUARE, PageSource.SOURCED_DISCOVER -> {
                EventBus.post(PageBackEvent())
                EventBus.post(ProfileBackEvent("back"))
            }
            PageSource.SOURCED_NOTE_MANAGER -> {
                postRefreshEvent()
            }
            PageSource.STANDALONE_ACTIVITY -> {
                val context = fragment.context
                if (context is Activity) context.finish()
            }
            else -> return
        }
    }

    private fun postRefreshEvent() {
        EventBus.post(NoteDraftState())
    }

    private fun shareProfile() {
        ProfileTracker.INSTANCE.trackShareClick(userId)
        // currentUserInfo() may still be null here; the share click is tracked by userId either
        // way.
        ShareHelper.shareUser(fragment.context as Activity, userInfoRepo.currentUserInfo())
    }
}
