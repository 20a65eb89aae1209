/*
 * Drives the message list page: it loads the list and banners through MsgListCache, diffs them
 * against the adapter's items on the main thread, and applies the result. It also reports
 * impressions and exposure times and shows the long-link connection status. onAttach wires
 * everything in order: it sets up impressions, binds the adapter, subscribes to events and the
 * list, restores the notification flag, and then observes lifecycle and visibility. The visible
 * flag, the timing fields and the adapter items are shared between these subscriptions. All UI
 * changes are made on the main thread.
 */
package chat.msgpage

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.account.AccountManager
import lorvodex.lifecycle.linker.Controller
import lib.common.chat.repository.ChatRepository
import app.core.im.notify.ChatNotifyManager
import com.lorvodex.chatcore.trickle.client.IMTrickleCManager
import app.core.chatkit.manager.UnreadStateManager
import app.core.apm.tracker.ApiTracker
import lib.common.chat.monitor.ErrorLogger
import app.util.bus.EventBus
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import app.impression.ImpressionUtils
import app.video.PageTarget
import chat.msgcache.MsgListCache
import chat.manager.StateTimer
import app.chat.util.ImFeatureSwitch
import app.core.im.utils.findNextUnreadIndex
import app.chat.home.ChatTracker
import app.core.ui.lifecycle.ActivityLifecycle
import app.core.monitor.tracker.TrackerCenter
import app.utils.rx.RxSchedulers
import app.core.rx.bus.RxBus
import app.core.rx.ext.subscribeAction
import lib.app.common.rx.subscribeNext
import app.core.rx.ext.subscribeWith
import app.core.rx.ext.subscribeWithError
import app.core.utils.storage.KeyValueStore
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.autoDispose
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.chatbase.bean.BannerBean
import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.ChatSet
import com.lorvodex.chatbase.db.entity.ExtenseChat
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.MsgHeader
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.im.R
import com.lorvodex.im.ui.activity.CreateChatActivity
import com.lorvodex.im.ui.widgets.MsgRecyclerViewTopSmoothScroller
import com.lorvodex.im.v2.message.MessagePageFragment
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs
import services.im.api.message.refresh.PullRefreshService

class MessagePageController : Controller<MessagePagePresenter, MessagePageController, MessagePageRouter>(), EventListener {
    companion object {}

    lateinit var fragment: MessagePageFragment
    lateinit var activity: XhsActivity

    /**
     * Restored from the saved state in onAttach and saved again in onSaveInstanceState; the next
     * ON_RESUME consumes it by posting the click event once and clearing it.
     */
    @JvmField var notificationTriggered = false
    private var initialLoaded = false
    /**
     * Zero means no visible period is being timed; the hidden branch of observeVisibleState skips
     * the home-page duration report when it is zero.
     */
    var visibleStartTime = 0L

    private var visible = false

    private var firstShow = true
    private var exposureStartTime = 0L
    lateinit var impressionHelper: ImpressionHelper<String>
    lateinit var adapter: MultiTypeAdapter
    lateinit var msgPageRepository: MsgListCache

    /**
     * Posted by longLinkStatusChange while the link is connecting, and cancelled by the next
     * status change; if no status arrives within 10000 ms, the text falls back to the disconnected
     * message.
     */
    private val disconnectedRunnable = Runnable {
        presenter.statusText?.setText(R.string.im_message_disconnected)
    }

    /**
     * 曝光上报相关策略
     */
    private fun setupImpressionHelper() {
        // The key provider, the visibility filter and the impression listener all read
        // adapter.items by position, and both the provider and the filter guard against positions
        // past the end of the list.
        with(impressionHelper) {
            setDelay(200)
            start()
            // The key mixes each item's id with its changing counters, so a row whose counters or
            // last message change gets a new key and can be reported again. For example, Chat "c1"
            // with lastMsgId "m5" gives "c1:m5".
            setKeyProvider { position, _ ->
                if (adapter.items.size <= position) ""
                else {
                    when (val item = adapter.items.getOrNull(position)) {
                        is MsgHeader -> "${item.like}:${StateTimer.sharedInstance.secondStateTime},${item.fans}:${StateTimer.sharedInstance.firstStateTime},${item.comment}:${StateTimer.sharedInstance.thirdStateTime}"
                        is Chat -> "${item.chatId}:${item.lastMsgId}"
                        is ChatSet -> "${item.chatSetId}:${item.lastMsgId}"
                        is ExtenseChat -> "${item.extenseChatId}:${item.lastActivatedAt}"
                        is BannerBean -> item.id
                        else -> ""
                    }
                }
            }
            // A row counts as seen only when at least half of its view is visible, which
            // ImpressionUtils checks with the 0.5f ratio.
            setVisibilityFilter { position, view ->
                if (adapter.items.size <= position) false
                else ImpressionUtils.isViewVisible(view, 0.5f)
            }
            setImpressionListener { position, _ ->
                adapter.items.getOrNull(position)?.let { item ->
                    when (item) {
                        is MsgHeader -> {
                            // Each header counter is reported only when it differs from the value
                            // last recorded in the shared StateTimer, so the same count is not
                            // reported twice until it changes.
                            if (item.like != StateTimer.sharedInstance.secondState) {
                                ChatTracker.reporter.trackViewTypeImpression("msg_home_like_collect_impression", ChatTracker.ViewType.VIEW_TYPE_LIKE, item.like)
                                StateTimer.sharedInstance.secondState = item.like
                            }
                            if (item.fans != StateTimer.sharedInstance.firstState) {
                                ChatTracker.reporter.trackViewTypeImpression("msg_home_new_follower_impression", ChatTracker.ViewType.VIEW_TYPE_FOLLOW, item.fans)
                                StateTimer.sharedInstance.firstState = item.fans
                            }
                            if (item.comment != StateTimer.sharedInstance.thirdState) {
                                ChatTracker.reporter.trackViewTypeImpression("msg_home_comment_at_impression", ChatTracker.ViewType.VIEW_TYPE_COMMENT, item.comment)
                                StateTimer.sharedInstance.thirdState = item.comment
                            }
                        }
                        is Chat -> {
                            ChatTracker.reporter.trackChatShow(item.chatId, "chat_friend_impression", ChatTracker.ViewType.VIEW_TYPE_CHAT, item.unreadCount, position, item.mute, item.isBlocked)
                        }
                        is ChatSet -> {
                            // Only these five set types are reported; any other type produces no
                            // impression.
                            when (item.type) {
                                "sysNotification" -> {
                                    ChatTracker.reporter.trackViewTypeExposure("chat_notification_impression",
                                            ChatTracker.ViewType.VIEW_TYPE_SYSTEM_NOTIFICATION, item.unreadCount, position)
                                }
                                "pushNotification" -> {
                                    ChatTracker.reporter.trackViewTypeExposure("chat_notification_impression",
                                            ChatTracker.ViewType.VIEW_TYPE_NOTIFICATION, item.unreadCount, position)
                                }
                                "customService" -> {
                                    ChatTracker.reporter.trackViewTypeExposure("chat_customer_service_impression", ChatTracker.ViewType.VIEW_TYPE_CUSTOM, item.unreadCount, position)
                                }
                                "official" -> {
                                    ChatTracker.reporter.trackViewTypeExposure("chat_official_box_impression",
                                            ChatTracker.ViewType.VIEW_TYPE_OFFICIAL, item.unreadCount, position)
                                }
                                "stranger" -> {
                                    ChatTracker.reporter.trackViewTypeExposure("chat_stranger_box_impression",
                                            ChatTracker.ViewType.VIEW_TYPE_STRANGER, item.unreadCount, position)
                                }
                            }
                        }
                        is BannerBean -> {
                            ChatTracker.reporter.trackImpression("chat_banner_impression")
                        }
                        is ExtenseChat -> {
                            // Only club-type extended chats are reported; silent unread messages
                            // count toward the unread flag but not toward the reported count.
                            if (item.extenseChatType == "club") {
                                ChatTracker.reporter.trackClubImpression(item.extenseChatId, item.unreadCount > 0 || item.silentUnreadCount > 0, item.unreadCount)
                            }
                        }
                        is GroupChat -> {
                            // A muted group reports 0 as its count while still passing whether it
                            // has any unread messages.
                            ChatTracker.reporter.trackGroupClick(item.groupId, item.unreadCount > 0, if (item.isMute) 0 else item.unreadCount)
                        }
                    }
                }

            }
        }
    }

    private fun observeVisibleState() {
        // Each shown/hidden change toggles the visible flag, which refreshData reads to decide
        // whether to re-enable notifications.
        presenter.visibleState?.subscribeWith(this) { state ->
            if (state == true) {
                UnreadStateManager.setVisible(true)
                visible = true
                exposureStartTime = System.currentTimeMillis()
                ChatNotifyManager.instance?.setNotifyEnabled(false)
                // Clears the stored flag for the current banner id, or for the fallback key
                // "banner" when there is no banner.
                KeyValueStore.getInstance().putBoolean(msgPageRepository.banner?.id ?: "banner", false)
                // Re-runs bindMsgList on every show so the DB cache is reset; the list
                // subscription itself is created only once.
                bindMsgList()
                ChatTracker.reporter.trackHomeEntry()
                visibleStartTime = System.currentTimeMillis()
            } else {
                UnreadStateManager.setVisible(false)
                visible = false
                // Returning here also skips the exposure report below, which only runs for the
                // shown state anyway.
                if (visibleStartTime == 0L) return@subscribeWith
                ChatTracker.reporter.trackHomePage(System.currentTimeMillis() - visibleStartTime)
                visibleStartTime = 0L
            }
            if (state == true && !firstShow) {
                ApiTracker.instance?.trackExposure(System.currentTimeMillis() - exposureStartTime, firstShow, -1)
            }
        }
    }

    private fun refreshData() {
        // Banner loading marks loadingFlag true when a result arrives and clears it only after the
        // diff is applied, so the flag covers the window between load and display.
        msgPageRepository.loadBanners()
            .doOnNext {
                msgPageRepository.loadingFlag.compareAndSet(false, true)
            }.observeOn(AndroidSchedulers.mainThread())
            .map {
                // Computed on the main thread, against the list the adapter holds when it is applied.
                msgPageRepository.calculateDiff(it, adapter.items)
            }
            .autoDispose(this)
            .subscribe(
                {
                    // When the page is hidden and the banner's stored flag is still true (the
                    // default), notifications are re-enabled; otherwise the flag is stored as
                    // false.
                    if (visible || !KeyValueStore.getInstance().getBoolean(msgPageRepository.banner?.id, true)) {
                        KeyValueStore.getInstance().putBoolean(msgPageRepository.banner?.id, false)
                    } else {
                        ChatNotifyManager.instance?.setNotifyEnabled(true)
                    }
                    applyDiffResult(it)
                    msgPageRepository.loadingFlag.compareAndSet(true, false)
                }, BannersLogErrorRef(ErrorLogger)
            )
        // The pull-to-refresh spinner is stopped in doFinally, so it stops whether the state check
        // completes or fails.
        msgPageRepository.checkMsgState()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { presenter.refreshLayout.isRefreshing = false }
            .autoDispose(this)
            .subscribe({ }, CheckMsgStateLogErrorRef(ErrorLogger))
    }

    private fun refreshOnPull() {
        presenter.refreshLayout.isRefreshing = true
        val status = presenter.statusText?.text ?: ""
        // The disconnect report is sent only when the status text currently shows the disconnected
        // message set by longLinkStatusChange.
        if (status == activity.getString(R.string.im_message_disconnected)) {
            TrackerCenter.reportDisconnect()
        }
        refreshData()
        with(EventBus.getServiceV4(PullRefreshService::class.java)) { this?.onPullRefresh() }
        ChatRepository.resetDbCache()
    }

    /**
     * The adapter's items must be replaced before the diff is dispatched, so that the notified
     * positions match the new list.
     */
    private fun applyDiffResult(it: Pair<List<Any?>, DiffUtil.DiffResult>) {
        adapter.items = it.first
        it.second.dispatchUpdatesTo(adapter)
        // the last two rows bound again: a row's divider shows under all but the last (ChatListViewHolder.bindItem)
        adapter.notifyItemRangeChanged(maxOf(0, adapter.itemCount - 2), minOf(2, adapter.itemCount))
    }

    /**
     * The first list emission always clears firstShow, but an exposure time is reported only if
     * the page has already been shown and exposureStartTime is set.
     */
    private fun reportFirstExposure(msgCount: Long) {
        if (firstShow) {
            if (exposureStartTime != 0L) {
                ApiTracker.instance?.trackExposure(System.currentTimeMillis() - exposureStartTime, firstShow, msgCount)
            }
            firstShow = false
        }
    }

    private fun removeGroupChat(gid: String) {
        // findGroupChat may return null, in which case nothing happens; otherwise the second
        // element of the result is saved through msgDbManager.
        msgPageRepository.findGroupChat(gid)?.subscribeWithError(
            this,
            { msgPageRepository.msgDbManager.saveGroupChat(it.second) },
            RemoveGroupChatLogErrorRef(ErrorLogger)
        )
    }

    private fun longLinkStatusChange(status: Int) {
        // Removing the pending runnable first means only the newest connecting state can later
        // switch the text to disconnected.
        presenter.statusText?.removeCallbacks(disconnectedRunnable)
        // 1: connecting, 2: connected, anything else: disconnected
        when (status) {
            2 -> presenter.statusText?.setText(R.string.im_message)
            1 -> {
                presenter.statusText?.setText(R.string.im_message_loading)
                // If the link stays connecting, the text turns to disconnected after 10000 ms
                // unless another status arrives first.
                presenter.statusText?.postDelayed(disconnectedRunnable, 10000)
            }
            else -> presenter.statusText?.setText(R.string.im_message_disconnected)
        }
    }

    private fun listenLifecycleEvent() {
        activity.lifecycle().subscribeWith(this) { event ->
            when (event) {
                ActivityLifecycle.LifecycleEvent.ON_START -> ApiTracker.instance?.trackResume()
                ActivityLifecycle.LifecycleEvent.ON_RESUME -> {
                    UnreadStateManager.onForeground()
                    // The first row is rebound with the "notification" payload after the next
                    // layout pass, so the header can refresh on every resume.
                    presenter.recyclerView.post {
                        adapter.notifyItemChanged(0, "notification")
                    }
                    if (notificationTriggered) {
                        EventBus.post(Event("event_name_msg_onclick"))
                        notificationTriggered = false
                    }
                }
                ActivityLifecycle.LifecycleEvent.ON_STOP -> {
                    UnreadStateManager.onBackground()
                }
                else -> {}
            }
        }
    }


    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The impression helper has to be configured before reset, and the adapter has to be bound
        // before bindMsgList, so the first diff has a target.
        setupImpressionHelper()
        impressionHelper.reset()
        presenter.bindAdapter(adapter)

        presenter.setOnPullRefresh { refreshOnPull() }

        bindEvents()
        bindMsgList()
        initData()
        // The notification flag is restored and the EventBus listener registered only while the
        // fragment has an activity.
        fragment.activity?.run {
            if (savedInstanceState != null) {
                notificationTriggered = savedInstanceState.getBoolean("notificationTriggerFlag")
            }
            EventBus.register("removeGroupChat", this@MessagePageController)
        }
        RxBus.observe(PageTarget::class.java)
            .autoDispose(this)
            .subscribeNext { onEvent(it) }
        listenLifecycleEvent()
        observeVisibleState()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the EventBus registration made in onAttach and releases the impression helper
        // that setupImpressionHelper started.
        EventBus.unregister(this)
        impressionHelper.release()
    }

    fun onEvent(targetPage: PageTarget) {
        // Only targetPage 3 triggers the scroll; other targets are ignored.
        if (targetPage.targetPage == 3) {
            presenter.recyclerView.apply {
                val firstItemVisible = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The jump threshold is three times the number of visible rows. For example, with
                // rows 10 to 16 visible the threshold is 18; an unread row at index 40 is 30 away,
                // so the list first jumps to position 18 and then smooth-scrolls to 40.
                val scrollMax = ((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() - firstItemVisible) * 3f
                // With the feature switch off, the target is always the top of the list.
                val unreadIndex = if (ImFeatureSwitch.isClickUnreadLocation()) {
                    findNextUnreadIndex(firstItemVisible, this@MessagePageController.adapter.items)
                } else {
                    0
                }
                if (abs(firstItemVisible - unreadIndex) > scrollMax) {
                    scrollToPosition(scrollMax.toInt())
                }
                layoutManager?.startSmoothScroll(MsgRecyclerViewTopSmoothScroller(context, unreadIndex))
            }
        }
    }


    override fun onNotify(event: Event?) {
        event ?: return
        if (event.name.isNullOrEmpty()) return
        // Only "removeGroupChat" is handled; an event without a "group_id" string does nothing.
        when (event.name ?: return) {
            "removeGroupChat" -> {
                event.data.getString("group_id")?.run { removeGroupChat(this) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("notificationTriggerFlag", notificationTriggered)
    }

    private fun bindEvents() {
        presenter.createMsgClicks.subscribeAction(this, ::handleCreateMsgClick)
        presenter.longClicks.subscribeAction(this, ::debugMsgLongClick)
        // Status updates are delivered only while the status text view exists and are handled on
        // the main thread by longLinkStatusChange.
        IMTrickleCManager.status()
            .filter { presenter.statusText != null }
            .subscribeOn(RxSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithError(
                this, ::longLinkStatusChange,
                LinkStatusLogErrorRef(ErrorLogger)
            )
    }

    private fun debugMsgLongClick() {
        // Stores an empty string in the last-timestamp list key for each category index from 0 to
        // 99, then shows a toast.
        for (i in 0..99) {
            KeyValueStore.getInstance().putString("push_msg_category_${i}_last_ts_list", "")
        }
        ToastUtils.show("消息本地KV数据已清空")
    }


    private fun handleCreateMsgClick() {
        fragment.context?.startActivity(Intent(fragment.context, CreateChatActivity::class.java))
    }


    private fun initData() {
        AccountManager.userStatusChanges().subscribeWithError(
            this, {
                // Only user status values 0 and 1 trigger a reload; all other values are ignored.
                if (it != 0 &&
                    it != 1
                ) return@subscribeWithError
                refreshData()
                msgPageRepository.reloadData()
            }, UserStatusLogErrorRef(ErrorLogger)
        )
        // Runs one refresh and reload immediately, independent of any later status changes.
        refreshData()
        msgPageRepository.reloadData()
    }

    private fun bindMsgList() {
        // The DB cache is reset on every call, even after the list subscription has been made and
        // the rest of the method returns early.
        ChatRepository.resetDbCache()
        if (initialLoaded) return
        msgPageRepository.bindData()
            .map {
                // The tracked last message id comes from the Chat at index 1, or else from the
                // Chat at index 2. For example, [MsgHeader, BannerBean, Chat(lastMsgId "m9")]
                // gives "m9"; otherwise it is empty.
                val lastMsgId = if (it.size > 1 && it[1] is Chat) {
                    (it[1] as Chat).lastMsgId
                } else if (it.size > 2  && it[2] is Chat) {
                    (it[2] as Chat).lastMsgId
                } else {
                    ""
                }
                // The diff is computed on the main thread against adapter.items as they are when
                // it is applied, so no other update can land in between.
                Triple(lastMsgId, it.size.toLong(), it)
            }
            .subscribeOn(RxSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                {
                    // The diff is taken against the adapter's items at the moment it is applied,
                    // and the list size is passed on for the first exposure report.
                    applyDiffResult(msgPageRepository.calculateDiff(it.third, adapter.items))
                    reportFirstExposure(it.second)
                    ApiTracker.instance?.trackLastMsg(System.currentTimeMillis(), lastMsgId = it.first)
                }, MsgListLogErrorRef(ErrorLogger)
            )
        // The loaded flag is set only when the fragment has an activity, so a call made without
        // one lets a later call subscribe again.
        fragment.activity ?: return
        initialLoaded = true
    }
}
