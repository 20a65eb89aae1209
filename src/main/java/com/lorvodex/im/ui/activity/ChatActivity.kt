/*
 * Runs a chat screen made of a message list, an input bar and an emotion suggestion strip. The
 * input bar switches between text, voice, emoji, a plus panel and a bottom menu. Most gestures
 * become action objects passed to ChatPresenter.dispatch, and the presenter changes the screen
 * through the GroupChatView callbacks such as submitDiff, showUnreadCount, setBottomMenus and
 * updateUser. onCreate runs initView before initPresenter because the lateinit views and
 * chatLayoutManager that those callbacks read are assigned in initView. The flags loadingMore,
 * pendingLoad, firstLoad and scrollPending, together with unreadCount, are shared between the
 * scroll listeners, the bubble click handlers and submitDiff. They coordinate history paging,
 * auto-scrolling and the two new-message bubbles.
 */
package com.lorvodex.im.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import app.core.account.AccountManager
import app.impression.ImpressionHelper
import app.impression.ImpressionUtils
import com.lorvodex.android.utils.HomePageLauncher
import app.core.utils.view.ViewUtils as ViewMarginUtils
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.chatbase.bean.AssociateEmotionContent
import com.lorvodex.chatbase.bean.GroupChatAtUsersBean
import com.lorvodex.chatbase.bean.MsgImageBean
import com.lorvodex.chatbase.bean.MsgImageSizeBean
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.chatbase.manager.MsgDbManager
import app.core.apm.tracker.ApiTracker as ChatPerformanceTracker
import lib.common.chat.monitor.ErrorLogger as IMLog
import com.lorvodex.entities.chat.ChatBottomConfig
import com.lorvodex.utils.bus.JsonBusEvent as AppEvent
import com.lorvodex.im.R
import com.lorvodex.im.event.QuickReplyBean
import com.lorvodex.im.ui.adapter.ChatBottomMenuAdapter
import com.lorvodex.im.ui.adapter.ChatRecyclerViewAdapter
import com.lorvodex.im.ui.adapter.EmotionAssociateAdapter
import chat.loadstate.LoadState as AssociateEmotionState
import com.lorvodex.im.ui.adapter.datasource.EmotionDataSourceFactory
import chat.listener.MessageActionListener as ChatItemClickListener
import app.video.keyboard.KeyboardListener as KeyboardHeightObserver
import app.video.keyboard.KeyboardHeightProvider
import app.chat.group.manage.ActivityResultAction
import app.chat.group.manage.AssociateEmotionClickAction
import app.chat.group.manage.ChatPresenter
import app.chat.group.manage.ChatSettingClickAction
import app.chat.group.manage.ClickAtMeAction
import app.chat.group.manage.ClickBottomMenuAction
import app.chat.group.manage.ClickCouponAction
import app.chat.group.manage.ClickHeartAction
import app.chat.group.manage.ClickImageAction
import app.chat.group.manage.ClickUserAction
import app.chat.group.manage.DestroyAction
import app.chat.group.manage.InitIntentAction
import app.chat.group.manage.KeyboardHeightChangeAction
import app.chat.group.manage.LoadHistoryAction
import app.chat.group.manage.LongPressMsgAction
import app.chat.group.manage.MsgItemClickAction
import app.chat.group.manage.OpenMsgCardAction
import app.chat.group.manage.OpenUserProfileAction
import app.chat.group.manage.PickPhotoAction
import app.chat.group.manage.PlayMsgAnimationAction
import app.chat.group.manage.PlayVoiceAction
import app.chat.group.manage.ReceiveCouponAction
import app.chat.group.manage.RefreshQuickReplyAction
import app.chat.group.manage.SendMsgAction
import app.chat.group.manage.ShowQuickReplyAction
import app.chat.group.manage.SwitchMenuModeAction
import app.chat.group.manage.SwitchPanelAction
import app.chat.group.manage.TakePhotoAction
import app.chat.group.manage.VoiceRecordAction
import com.lorvodex.im.ui.view.ChatAverageItemDecoration
import groupchat.view.ChatPopupMenu as ChatBottomPopupMenu
import com.lorvodex.im.ui.view.ChatFirstGapItemDecoration
import com.lorvodex.im.ui.view.ChatQuickReplyPopupView
import com.lorvodex.im.ui.view.enableEmotion
import groupchat.view.GroupChatView
import com.lorvodex.im.ui.widgets.ChatPlusView
import app.chat.util.ViewAnimator.Companion as ChatAnimUtils
import com.lorvodex.im.utils.ImExpConfig
import app.chat.util.InputLimitFilter as MaxLengthInputFilter
import com.lorvodex.im.utils.track.AssociateEmotionTracker
import com.lorvodex.im.utils.track.ChatTrackUtils
import com.lorvodex.redview.RedViewUserNameView
import com.lorvodex.redview.emojikeyboard.EmoJiLayout
import app.core.widgets.emoji.callback.EmojiEventRelay as EmojiClickListener
import com.lorvodex.redview.emojikeyboard.utils.KeyboardHeightUtils
import com.lorvodex.redview.richtext.RichEditTextPro
import com.lorvodex.skynet.gson.GsonHelper
import app.core.async.executor.LightExecutor
import app.util.bus.EventBus as CommonBus
import lib.app.utils.screen.ScreenUtils2 as DisplayUtils
import app.capa.layout.keyboard.KeyboardUtils
import app.core.utils.view.hide
import app.core.utils.view.invisible
import com.lorvodex.utils.ext.isGone
import app.core.utils.view.isVisible
import app.core.utils.view.show
import app.core.utils.view.showIf
import com.lorvodex.utils.ext.subscribeWithCrash
import com.lorvodex.utils.ext.subscribeWithProvider
import com.lorvodex.xhstheme.R as ThemeR
import lib.core.skin.SkinManager
import com.lorvodex.xhstheme.arch.BaseActivity
import app.core.theme.color.ColorUtils as XhsThemeHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import com.jakewharton.rxbinding3.view.clicks

/**
 * Chat screen that receives the presenter's view callbacks, the message adapter's item callbacks,
 * keyboard height changes and text watcher events. All four listener roles are implemented on this
 * one instance, so each registration in initView and onCreate passes `this`.
 */
@SuppressLint("ClassTooLong")
open class ChatActivity : BaseActivity(), View.OnClickListener, GroupChatView,
    ChatItemClickListener, KeyboardHeightObserver, TextWatcher {

    companion object {
        /**
         * Puts the chat id under "userId" and the display name under "nickname", then starts the
         * screen. A context that is not an Activity has no task to join, and Android requires
         * FLAG_ACTIVITY_NEW_TASK when starting an activity from such a context, so the flag is
         * added only in that case.
         */
        fun launchChat(context: Context, chatId: String, userName: String) {
            Intent(context, ChatActivity::class.java).apply {
                this.putExtra("userId", chatId)
                this.putExtra("nickname", userName)
                if (context !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Assigned in initPresenter. Any dispatch before onCreate reaches initPresenter would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChatPresenter

    /**
     * mData is replaced as a whole in submitDiff. The rest of the class treats position 0 as the
     * newest message: scrollToLatestMessage targets it and submitDiff reports list[0] as the new
     * message.
     */
    val chatAdapter: ChatRecyclerViewAdapter = ChatRecyclerViewAdapter(ArrayList(), this)
    /**
     * Created in initView with a layout-completion hook. The private setter means only this class
     * replaces it.
     */
    lateinit var chatLayoutManager: LinearLayoutManager
        private set

    private var menuAdapter: ChatBottomMenuAdapter? = null
    private lateinit var itemDecoration: ChatAverageItemDecoration
    private lateinit var popupMenuView: ChatBottomPopupMenu
    /**
     * The menu whose fold popup was last opened. showFoldMenu compares it with the next request to
     * decide whether a tap should reopen the popup.
     */
    private var currentBottomConfig: ChatBottomConfig? = null
    /**
     * Screen coordinates of the outside touch that last dismissed the fold popup, set by the
     * popup's touch interceptor. Both values are cleared only when showFoldMenu finds they hit the
     * same anchor.
     */
    private var touchX: Float? = null
    private var touchY: Float? = null

    private var helper: KeyboardHeightProvider? = null

    /**
     * Copy of the presenter's loading flag, set through setLoading. While it is true the list
     * scroll listener requests no further history.
     */
    private var loadingHistory = false

    private var popupViewChildView: View? = null
    /**
     * True while the send button is shown in place of the plus icon. updatePushAnimation checks it
     * so that animations only restart when the text switches between blank and non-blank, not on
     * every keystroke.
     */
    private var pushShown: Boolean = false
    private var pushAnimator: ValueAnimator? = null
    private var plusAnimator: ValueAnimator? = null

    /**
     * Line count of the input field at the previous text event. onTextChanged compares against it
     * to notice when the field grows or shrinks by a line.
     */
    private var lastLineCount = 1

    /**
     * 测速相关
     * */
    private var startTime = 0L
    /**
     * Makes setLastSeenTime report the first-screen time only once per activity instance.
     */
    private var firstShow = true

    /**
     * Count of messages that arrived while position 0 was out of view. It feeds the bottom bubble,
     * which caps the text at 99+, and the top-bubble hide threshold. It returns to 0 when position
     * 0 becomes visible or the bottom bubble is tapped.
     */
    private var unreadCount = 0
    /**
     * Set when a new message should auto-scroll the list and cleared once the delayed scroll has
     * run. A second diff that arrives before then also scrolls, even if position 0 is no longer
     * fully visible at that moment.
     */
    private var scrollPending = false

    /**
     * True while a history page is requested. submitDiff reads it so that older messages added at
     * the end are not counted as new, and then clears it.
     */
    private var loadingMore = false
    /**
     * True when the diff being applied landed on an empty list. In that case no unread bubble is
     * shown, and the first layout pass is still allowed to report its visible range.
     */
    private var firstLoad: Boolean = false
    /**
     * Set by the top bubble when history has to be loaded before jumping to the first unread
     * message. The next submitDiff consumes it.
     */
    private var pendingLoad: Boolean = false

    private val emptyText: String = ""

    /**
     * Handed to the emoji layout in initView together with the input field.
     */
    private val emojiKeyboardListener: EmojiClickListener<Any> = EmojiClickTracker

    /**
     * Builds paged emotion suggestions in pages of 10, with an initial load of 50, at most 50
     * items held, and placeholders enabled. The same observable is reused for every keyword. The
     * flatMap in setupEmotionAssociation sets the factory's keyWord before subscribing, so a data
     * source the factory creates can read the current keyword.
     */
    private val emotionAssociateFlowable by lazy {
        RxPagedListBuilder(
            emotionDataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setMaxSize(50)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(50)
                .build()
        ).buildObservable()
    }

    /**
     * Handler built by AssociateHandlerFactory. A delayed message with what = -1 serves as the
     * suggestion strip's timeout. Every path removes a pending one before posting a new one, so at
     * most one such timer is queued.
     */
    private val emotionTimerTaskHandler by lazy(LazyThreadSafetyMode.NONE, AssociateHandlerFactory(this))

    /**
     * Receives every non-empty input text from afterTextChanged. setupEmotionAssociation filters
     * out blank text and debounces the rest before querying suggestions.
     */
    private val emotionSubject: PublishSubject<String> by lazy(LazyThreadSafetyMode.NONE) { PublishSubject.create<String>() }
    /**
     * Carries the first and last fully visible positions reported by onLayoutCompleted during the
     * first load. Only its first emission is consumed, through take(1).
     */
    private val chatRvLayoutCompleteSubject: PublishSubject<Pair<Int, Int>> by lazy(LazyThreadSafetyMode.NONE) { PublishSubject.create<Pair<Int, Int>>() }
    private val associateAdapter = EmotionAssociateAdapter()
    private val emotionDataSourceFactory = EmotionDataSourceFactory()

    /**
     * Lazy because findViewById needs the content view. Its first use is bind() in onCreate, after
     * setContentView and initView. The 200 delay is passed straight to the helper.
     */
    val impressionHelper by lazy {
        ImpressionHelper<Any>(findViewById<RecyclerView>(R.id.chatRecyclerView)).apply {
            setDelay(200)
            // Each position is keyed by its adapter entry, and emptyText is returned when the
            // position is past the end of mData.
            setKeyProvider { position, _ ->
                chatAdapter.mData.getOrNull(position) ?: emptyText
            }
            // Rows that are not MsgUIData, or that have an empty msgId, never count as seen. All
            // other rows defer to ImpressionUtils with a 0f threshold.
            setVisibilityChecker { position, view ->
                val data = chatAdapter.mData.getOrNull(position) as? MsgUIData
                if (data != null) {
                    if (data.msgId.isEmpty()) {
                        false
                    } else {
                        ImpressionUtils.isViewVisible(view, 0f)
                    }
                } else {
                    false
                }
            }
            // Picks the tracking event from msgType. Type 3 is split further by multimsg.type, and
            // unknown card types are reported as "other". Message types not listed send no
            // tracking event, but they still go through the impression write and animation check
            // below.
            setImpressionCallback { position, _ ->
                (chatAdapter.mData.getOrNull(position) as? MsgUIData)?.let { data ->
                    chatAdapter.getChatUser()?.isFriend
                    when (data.msgType) {
                        -1 -> ChatTrackUtils.companion.trackMessageLink("msg_hint_card_note_impression", data, chatAdapter.getChatUser()?.isFriend)
                        7 -> ChatTrackUtils.companion.trackMessageAtOther("msg_sticker_impression", data, chatAdapter.getChatUser()?.isFriend)
                        1 -> ChatTrackUtils.companion.trackMessageSuggest("msg_text_impression", data, chatAdapter.getChatUser()?.isFriend)
                        2 -> ChatTrackUtils.companion.trackMessageAtOther("msg_image_impression", data, chatAdapter.getChatUser()?.isFriend)
                        3 -> when (data.multimsg.type) {
                            "coupon" -> ChatTrackUtils.companion.trackMessageCoupon("msg_card_coupon_impression", data, chatAdapter.getChatUser()?.isFriend)
                            "goodsDetail", "goods" -> ChatTrackUtils.companion.trackMessageImage("msg_card_goods_impression", data, chatAdapter.getChatUser()?.isFriend)
                            "hey" -> ChatTrackUtils.companion.trackMessageVoice("msg_card_hey_impression", data, chatAdapter.getChatUser()?.isFriend)
                            "atMe" -> ChatTrackUtils.companion.trackMessageAtMeImpression("msg_card_atme_impression", data, chatAdapter.getChatUser()?.isFriend)
                            "note" -> ChatTrackUtils.companion.trackMessageNoteShow("msg_card_note_impression", data, chatAdapter.getChatUser()?.isFriend)
                            else -> ChatTrackUtils.companion.trackMessageLink("msg_card_other_impression", data, chatAdapter.getChatUser()?.isFriend)
                        }
                    }
                    // hasImpression is written through the database only the first time, so later
                    // impressions of the same message cause no further writes.
                    if (!data.hasImpression) {
                        MsgDbManager.execute(UpdateImpressionAction(data))
                    }
                    val command = data.command
                    // A message animation is requested only for a command of type "Animation" that
                    // has not played yet, and never in a group chat. For example, a one-to-one
                    // message whose hasPlayAnim is already true is skipped.
                    if (command != null && command.type == "Animation" && !data.hasPlayAnim && !data.isGroupChat) {
                        presenter.dispatch(PlayMsgAnimationAction(data.msgId))
                    }
                }
            }
        }
    }

    /**
     * Click handler for the bottom menu grid. The item index is ignored, and the chat user's id is
     * sent as "" when no user is set.
     */
    private val menuClickListener: (View, ChatBottomConfig, Int) -> Unit = { view, bean, _ ->
        presenter.dispatch(ClickBottomMenuAction(view, bean))
        ChatTrackUtils.companion.trackChannelTabByName(bean.id, bean.content, chatAdapter.getChatUser()?.userId ?: "")
    }

    /**
     * Click handler for items in the fold popup. The index is sent as a 1-based rank together with
     * the parent menu's content, so the first child is reported as position 1.
     */
    private val popupClickListener: (View, ChatBottomConfig, Int) -> Unit = { view, bean, position ->
        presenter.dispatch(ClickBottomMenuAction(view, bean))
        ChatTrackUtils.companion.trackComponentTab(bean.content, currentBottomConfig?.content ?: "", position + 1,
            chatAdapter.getChatUser()?.userId ?: "")
    }

    /**
     * Any item click from the message adapter requests panel 0 through SwitchPanelAction.
     */
    override fun onItemClick(view: View) {
        presenter.dispatch(SwitchPanelAction(0))
    }

    /**
     * Launches the home page before finishing, with the current login state. Every finish goes
     * through this path, including the back arrow in onClick.
     */
    override fun finish() {
        HomePageLauncher.launch(this, AccountManager.isLogin())
        super.finish()
    }

    /**
     * Routes clicks on the header and input bar views registered in initView. The plus and emoji
     * buttons first call switchVoiceMode(true) so the text field is visible before their panel is
     * requested.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.menuView -> {
                presenter.dispatch(SwitchPanelAction(4))
                presenter.dispatch(SwitchMenuModeAction(true))
                ChatTrackUtils.companion.trackChannelTab("goto_menu_editor", chatAdapter.getChatUser()?.userId ?: "")
            }
            R.id.keyboardView -> {
                presenter.dispatch(SwitchMenuModeAction(false))
                ChatTrackUtils.companion.trackChannelTab("goto_word_editor", chatAdapter.getChatUser()?.userId ?: "")
            }
            R.id.showChatPlusView -> {
                switchVoiceMode(true)
                presenter.dispatch(SwitchPanelAction(3))
            }
            R.id.chatPushView -> {
                sendTextMessage()
            }
            R.id.selectEmojiView -> {
                switchVoiceMode(true)
                presenter.dispatch(SwitchPanelAction(2))
            }
            R.id.msgBackIv -> finish()
            R.id.chatMoreView -> {
                presenter.dispatch(ChatSettingClickAction())
            }
            R.id.heart -> {
                presenter.dispatch(ClickHeartAction())
            }
        }
    }

    /**
     * Setup order: timing starts, the layout is inflated, views are wired, the presenter is
     * created and fed the intent, then the suggestion pipeline is built. After that come the
     * keyboard height provider, the event bus and the impression helper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before setContentView, so the first-screen time reported in setLastSeenTime
        // includes layout inflation.
        startTime = System.currentTimeMillis()
        ChatTrackUtils.companion.observeLifecycleDefault(this)
        setContentView(R.layout.im_chat_activity_layout)
        initView()
        initPresenter()
        setupEmotionAssociation()
        // The provider reports height changes through onKeyboardChanged. show() is posted so that
        // it runs on a later turn of the main message queue, after onCreate has finished.
        helper = KeyboardHeightProvider(this)
        helper?.setListener(this)
        findViewById<RecyclerView>(R.id.chatRecyclerView).post {
            helper?.show()
        }

        // Events from the shared bus reach onEvent until the lifecycle ends, when AutoDispose
        // disposes the subscription.
        CommonBus.toObservable(AppEvent::class.java).`as`(AutoDispose.autoDisposable(this)).subscribeWithCrash {
            onEvent(it)
        }
        impressionHelper.bind()
    }

    /**
     * The helper is unbound and the destroy action is dispatched while the presenter is still
     * alive, and only then is the presenter destroyed. The keyboard listener is detached before
     * the provider is released, so no height callback reaches this destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        impressionHelper.unbind()
        presenter.dispatch(DestroyAction())
        presenter.destroy()
        helper?.setListener(null)
        helper?.release()
    }

    override fun onStart() {
        super.onStart()
        ChatPerformanceTracker.getInstance()?.onPageStart()
        ChatTrackUtils.companion.trackDefault()
    }

    /**
     * Resets voice playback whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        presenter.getVoicePlayer().resetPlayback()
    }

    /**
     * Reapplies the blue tint to the left compound drawable of both new-message bubbles, the same
     * tint initView applies.
     */
    override fun onSkinChange(oldSkin: SkinManager, position: Int, type: Int) {
        super.onSkinChange(oldSkin, position, type)
        val topDrawable = findViewById<TextView>(R.id.tv_new_msg_bubble_top).compoundDrawables[0]
        topDrawable?.setColorFilter(com.airbnb.lottie.SimpleColorFilter(XhsThemeHelper.getColor(R.color.xhsTheme_colorNaviBlue)))
        val bottomDrawable = findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).compoundDrawables[0]
        bottomDrawable?.setColorFilter(com.airbnb.lottie.SimpleColorFilter(XhsThemeHelper.getColor(R.color.xhsTheme_colorNaviBlue)))
    }

    /**
     * setIntent has to run first so that loadIntentData, which reads this.intent, sees the new
     * extras rather than the ones the screen was created with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntentData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.dispatch(ActivityResultAction(requestCode, resultCode, data))
    }

    /**
     * Suggestions run only when the experiment flag allows them. Empty text clears and hides the
     * strip at once, while other text goes to the debounced pipeline.
     */
    override fun afterTextChanged(s: Editable?) {
        lastLineCount = findViewById<EditText>(R.id.chatInputContentView).lineCount
        if (ImExpConfig.enableAssociateEmotion()) {
            if (s == null || s.isEmpty()) {
                // 如果输入为空
                emotionAdapterClear()
            } else {
                emotionSubject.onNext(s.toString())
            }
        }
    }

    /**
     * Records the line count before the edit, so onTextChanged can tell whether this edit changed
     * it.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastLineCount = findViewById<EditText>(R.id.chatInputContentView).lineCount
    }

    /**
     * The send/plus toggle is refreshed on every edit. The list is scrolled to the newest message
     * only when the field gains or loses a line, because that changes the height left for the
     * list.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updatePushAnimation()
        if (lastLineCount != findViewById<EditText>(R.id.chatInputContentView).lineCount) {
            scrollToLatestMessage()
            lastLineCount = findViewById<EditText>(R.id.chatInputContentView).lineCount
        }
    }

    /**
     * Tells the adapter that all current rows are gone without submitting a new list, cancels the
     * pending timeout and hides the strip.
     */
    private fun emotionAdapterClear() {
        associateAdapter.notifyItemRangeRemoved(0, associateAdapter.itemCount)
        emotionTimerTaskHandler.removeMessages(-1)
        findViewById<RecyclerView>(R.id.rv_associate_emotion).hide()
    }

    /**
     * Any adapter refresh resets voice playback.
     */
    override fun onAdapterRefresh() {
        presenter.getVoicePlayer().resetPlayback()
    }

    /**
     * Only bus events whose "key" starts with "quickReply" are handled. The "data" string is
     * parsed as a QuickReplyBean, and the quick-reply popup set through setPopupViewChildView is
     * refreshed only when its quickReply flag is true.
     */
    fun onEvent(event: AppEvent) {
        val key = event.data.get("key")?.asString
        if (key != null && key.startsWith("quickReply")) {
            val dataStr = event.data.get("data").asString
            val bean = GsonHelper.getGson().fromJson(dataStr, GsonHelper.getGson().fromJson(dataStr, QuickReplyBean::class.java).javaClass)
            if (bean.data.quickReply) {
                presenter.dispatch(RefreshQuickReplyAction(popupViewChildView))
            }
        }
    }

    /**
     * Open so that a subclass can supply its own presenter. The intent is dispatched immediately,
     * so the presenter exists before any other dispatch.
     */
    open fun initPresenter() {
        presenter = ChatPresenter(this, this)
        loadIntentData()
    }

    /**
     * Sends the current intent to the presenter. This runs from initPresenter and again from
     * onNewIntent.
     */
    open fun loadIntentData() {
        val intent = this.intent
        presenter.dispatch(InitIntentAction(intent))
    }

    /**
     * Wires the suggestion strip, both new-message bubbles, the first-layout hook and the voice
     * input bar. All Rx subscriptions are tied to this activity's lifecycle through AutoDispose or
     * subscribeWithProvider.
     */
    private fun setupEmotionAssociation() {
        associateAdapter.clickSubject
            .subscribeOn(LightExecutor.io())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::afterAssociateEmojiClick, AssociateEmojiClickLogErrorRef(IMLog))

        // Blank text is dropped, and the rest waits until typing pauses. The pause is the
        // configured associateDelay, or 1000 ms when that is 0. For example, typing "ok" and
        // pausing for 1 s with no configured delay emits "ok" once.
        emotionSubject.filter { it.isNotBlank() }
            .debounce(if (ImExpConfig.associateDelay() == 0L) 1000L else ImExpConfig.associateDelay(), TimeUnit.MILLISECONDS)
            .flatMap(Function<String, Observable<PagedList<AssociateEmotionContent>>> {
                emotionDataSourceFactory.keyWord = it
                emotionAssociateFlowable
            })
            .filter {
                val text = findViewById<RichEditTextPro>(R.id.chatInputContentView).text
                text != null && !text.isBlank()
            }
            .subscribeOn(LightExecutor.io())
            .map(Function<PagedList<AssociateEmotionContent>, Unit> {
                AssociateEmotionTracker.trackShow(emotionDataSourceFactory.keyWord)
                associateAdapter.submitList(it)
            })
            .flatMap(Function<Unit, PublishSubject<AssociateEmotionState>> {
                emotionDataSourceFactory.emotionDataSource.stateSubject
            })
            .filter {
                val text = findViewById<RichEditTextPro>(R.id.chatInputContentView).text
                text != null && !text.isBlank()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ state ->
                when (state) {
                    AssociateEmotionState.EMPTY -> findViewById<RecyclerView>(R.id.rv_associate_emotion).hide()
                    AssociateEmotionState.END -> associateAdapter.setLoadState(state)
                    AssociateEmotionState.BEGIN -> {
                        val emotionList = findViewById<RecyclerView>(R.id.rv_associate_emotion)
                        if (emotionList.isGone()) {
                            emotionList.alpha = 0f
                            emotionList.show()
                            emotionList.animate().setDuration(200).alpha(1f).start()
                        }
                        emotionTimerTaskHandler.removeMessages(-1)
                        emotionTimerTaskHandler.sendEmptyMessageDelayed(-1, 5000)
                    }
                    else -> Unit
                }
            }, AssociateStateLogErrorRef(IMLog))

        // Tapping the bottom bubble jumps to the newest message and clears the unread count, which
        // also hides the bubble.
        findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).clicks().subscribeWithProvider(this, {
            scrollToLatestMessage()
            resetUnreadCount()
        }, BottomBubbleClickLogErrorRef(IMLog))

        // With more than 20 unread messages, enough history is requested before jumping. For
        // example, 45 unread gives ceil(45/20) = 3 and (3 − 1) × 20 = 40, which is sent with
        // LoadHistoryAction. pendingLoad then makes the next submitDiff scroll to position 44.
        // With 20 or fewer, such as 12, it scrolls straight to position 11.
        findViewById<TextView>(R.id.tv_new_msg_bubble_top).clicks().subscribeWithProvider(this, {
            findViewById<TextView>(R.id.tv_new_msg_bubble_top).hide()
            if (presenter.getUnreadMsgCount() > 20) {
                loadingMore = true
                pendingLoad = true
                presenter.dispatch(LoadHistoryAction((ceil(presenter.getUnreadMsgCount().toFloat() / 20).toInt() - 1) * 20))
            } else {
                scrollToPosition2(presenter.getUnreadMsgCount() - 1)
            }
        }, TopBubbleClickLogErrorRef(IMLog))

        // Only the first layout during the first load decides whether the top bubble and the
        // unread divider are shown.
        chatRvLayoutCompleteSubject.take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::afterFirstLoadLayoutCompleted, FirstLayoutLogErrorRef(IMLog))

        // Tapping the voice icon toggles between voice and text input.
        findViewById<ImageView>(R.id.chat_voice_iv).clicks().subscribeWithProvider(this, ::afterVoiceIcClick, VoiceIconClickLogErrorRef(IMLog))

        // Press-and-hold recording. DOWN starts recording. UP above the bar's top edge (y < 0)
        // cancels, otherwise it sends. MOVE reports a single state change each time the finger
        // crosses that edge, and isMovedOut records which side it is on. Any other action, such as
        // ACTION_CANCEL, cancels the recording. Every event is consumed.
        findViewById<TextView>(R.id.chat_voice_bar).setOnTouchListener(object : View.OnTouchListener {
            var isMovedOut = false

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event == null || view == null) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.RECORD))
                        findViewById<TextView>(R.id.chat_voice_bar).text = getString(R.string.im_chat_voice_stop)
                    }
                    MotionEvent.ACTION_UP -> {
                        if (event.y < 0) {
                            // When a recording is cancelled, the unread divider is also removed
                            // and its row redrawn.
                            if (chatAdapter.unreadDividerPosition != -1) {
                                val position = chatAdapter.unreadDividerPosition
                                chatAdapter.unreadDividerPosition = -1
                                chatAdapter.notifyItemChanged(position)
                            }
                            presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.CANCEL))
                        } else {
                            presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.SEND))
                        }
                        findViewById<TextView>(R.id.chat_voice_bar).text = getString(R.string.im_chat_voice_speak)
                        // performClick is called because the touch listener consumes the UP event,
                        // so the view's click handling and accessibility click still take place.
                        view.performClick()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (event.y < 0 && !isMovedOut) {
                            presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.MOVE))
                            isMovedOut = true
                            return true
                        }
                        if (event.y > 0 && isMovedOut) {
                            presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.RECORD))
                            isMovedOut = false
                            return true
                        }
                    }
                    else -> {
                        presenter.dispatch(VoiceRecordAction(view, VoiceRecordAction.State.CANCEL))
                        return true
                    }
                }
                return true
            }
        })
    }

    //仅限普通文本消息
    open fun sendTextMessage() {
        // Only zero-length text is rejected, so whitespace-only text is still sent as type 1.
        // Clearing the field afterwards triggers the text watcher, which hides the send button and
        // the suggestion strip.
        if (TextUtils.isEmpty(findViewById<RichEditTextPro>(R.id.chatInputContentView).text.toString())) return
        presenter.dispatch(
            SendMsgAction(findViewById<RichEditTextPro>(R.id.chatInputContentView).text.toString(), 1))
        findViewById<RichEditTextPro>(R.id.chatInputContentView).setText("")
        ChatTrackUtils.companion.sendMsgTypeTrack("input")
    }

    /**
     * Jumps to position 0 at once if it is not the first visible row. After 100 ms it checks again
     * and scrolls further by the height of child 0, or by 0 when there is no child. scrollPending
     * is cleared only after that step succeeds, and any exception is swallowed.
     */
    private fun scrollToLatestMessage() {
        if (chatLayoutManager.findFirstVisibleItemPosition() != 0) {
            findViewById<RecyclerView>(R.id.chatRecyclerView).scrollToPosition(0)
        }
        findViewById<RecyclerView>(R.id.chatRecyclerView).postDelayed({
            try {
                if (chatLayoutManager.findFirstVisibleItemPosition() != 0) {
                    findViewById<RecyclerView>(R.id.chatRecyclerView).scrollToPosition(0)
                }
                findViewById<RecyclerView>(R.id.chatRecyclerView).scrollBy(0, findViewById<RecyclerView>(R.id.chatRecyclerView).getChildAt(0)?.height ?: 0)
                scrollPending = false
            } catch (e: Exception) {
            }
        }, 100)
    }

    /**
     * Non-blank text fades in the send button (150 ms, after 50 ms) and hides the plus icon (50
     * ms). Blank or null text reverses both. Running animators are cancelled first, so quick
     * typing and deleting cannot leave an older animation finishing after a newer one.
     */
    fun updatePushAnimation() {
        findViewById<RichEditTextPro>(R.id.chatInputContentView).text?.let {
            if (it.trim().isBlank().not()) {
                if (!pushShown) {
                    pushAnimator?.cancel()
                    plusAnimator?.cancel()
                    pushAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<TextView>(R.id.chatPushView), true, 150, 50)
                    plusAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<ImageView>(R.id.showChatPlusView), false, 50, 0)
                    pushShown = true
                }
            } else {
                if (pushShown) {
                    pushAnimator?.cancel()
                    plusAnimator?.cancel()
                    plusAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<ImageView>(R.id.showChatPlusView), true, 150, 50)
                    pushAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<TextView>(R.id.chatPushView), false, 50, 0)
                    pushShown = false
                }
            }
        } ?: let {
            if (pushShown) {
                pushAnimator?.cancel()
                plusAnimator?.cancel()
                plusAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<ImageView>(R.id.showChatPlusView), true, 150, 50)
                pushAnimator = ChatAnimUtils.toggleWithAnimator(findViewById<TextView>(R.id.chatPushView), false, 50, 0)
                pushShown = false
            }
        }
    }

    /**
     * isText true shows the text field and the voice icon, and false shows the voice bar and the
     * keyboard icon. Only entering voice mode dispatches panel 0.
     */
    fun switchVoiceMode(isText: Boolean) {
        findViewById<RichEditTextPro>(R.id.chatInputContentView).visibility = if (isText) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.chat_voice_bar).visibility = if (isText) View.GONE else View.VISIBLE

        findViewById<ImageView>(R.id.chat_voice_iv).setImageDrawable(
            XhsThemeHelper.getDrawable(if (isText) R.drawable.im_chat_voice_ic else R.drawable.im_chat_keyboard)
        )
        if (!isText) {
            presenter.dispatch(SwitchPanelAction(0))
        }
    }

    /**
     * Called by the presenter once a menu action has been handled, so an open fold popup closes.
     */
    override fun onBottomMenuHandled() {
        if (popupMenuView.isShowing) {
            popupMenuView.dismiss()
        }
    }

    /**
     * Shows or hides the heart view and registers this class as its click handler, which onClick
     * routes to ClickHeartAction.
     */
    override fun setAtEnabled(enableAt: Boolean) {
        findViewById<RelativeLayout>(R.id.heart).visibility = if (enableAt) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.heart).setOnClickListener(this)
    }

    /**
     * Moves focus into the input field, or takes it away.
     */
    override fun setInputActive(enableChat: Boolean) {
        if (enableChat) {
            findViewById<RichEditTextPro>(R.id.chatInputContentView).requestFocus()
        } else {
            findViewById<RichEditTextPro>(R.id.chatInputContentView).clearFocus()
        }
    }

    /**
     * Despite the parameter name, this shows or hides the soft keyboard for the input field.
     */
    override fun setHeaderVisible(showHeader: Boolean) {
        if (showHeader) {
            KeyboardUtils.showKeyboard(findViewById<RichEditTextPro>(R.id.chatInputContentView), this)
        } else {
            KeyboardUtils.hideKeyboard(findViewById<RichEditTextPro>(R.id.chatInputContentView), this)
        }
    }

    /**
     * The scroll listener reads this flag, so no new history request starts while the presenter
     * reports loading.
     */
    override fun setLoading(loading: Boolean) {
        loadingHistory = loading
    }

    /**
     * Slides the quick-reply container in or out over 200 ms.
     */
    override fun setQuickReplyShown(show: Boolean) {
        if (show) {
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.chat_plus_func_popup_ll), true, 200)
        } else {
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.chat_plus_func_popup_ll), false, 200)
        }
    }

    /**
     * Clears the unread count and hides the bottom bubble. It is called when position 0 scrolls
     * into view and when the bubble is tapped.
     */
    private fun resetUnreadCount() {
        unreadCount = 0
        findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).hide()
    }

    override fun showAtUsers(groupChatAtUsersBean: GroupChatAtUsersBean) {
    }

    override fun addMessage(data: MsgUIData) {
    }

    /**
     * Rebinds every row, since rows can render using the chat user now stored in the adapter.
     */
    override fun updateUser(user: User) {
        findViewById<RedViewUserNameView>(R.id.tv_title).setName(user.nickname, user.officialVerifyType)
        chatAdapter.setChatUser(user)
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * A named group shows as "name(count)", for example "Team(12)". An unnamed one uses the
     * fallback string with the member count. The announcement bar appears only when an
     * announcement exists and has not been read.
     */
    override fun showGroupInfo(groupChat: GroupChat) {
        if (!groupChat.groupName.isNullOrBlank()) {
            findViewById<RedViewUserNameView>(R.id.tv_title).text = "${groupChat.groupName}(${groupChat.userNum})"
        } else {
            findViewById<RedViewUserNameView>(R.id.tv_title).text = getString(
                R.string.im_group_chat_undefine_name, groupChat.userNum)
        }
        findViewById<LinearLayout>(R.id.announcement_bar_group).showIf(groupChat.groupAnnouncement.isNotEmpty() && !groupChat.isReadAnnouncement) {
            findViewById<TextView>(R.id.tv_announcement_bar).text = "${getString(R.string.im_group_chat_announcement_text)}${groupChat.groupAnnouncement}"
        }
        chatAdapter.setGroupChat(groupChat)
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * Applies a list and diff computed by the presenter. For example, mData 30 and list 31 with no
     * history load gives hasNewMsg true and newCount 1, so rebound is 0. A history load from 30 to
     * 50 gives hasNewMsg false and rebound 30. A deletion from 30 to 29 gives rebound 29.
     */
    override fun submitDiff(result: Pair<List<Any>, DiffUtil.DiffResult>) {
        if (findViewById<RecyclerView>(R.id.chatRecyclerView).adapter == null) {
            findViewById<RecyclerView>(R.id.chatRecyclerView).adapter = chatAdapter
        }
        val list = result.first
        val hasNewMsg = list.isNotEmpty() && list.size > chatAdapter.mData.size && !loadingMore
        val newCount = Math.max(list.size - chatAdapter.mData.size, 0)
        // firstLoad is computed before mData is cleared, so it reflects whether this diff is the
        // first to land on an empty list.
        firstLoad = chatAdapter.mData.size == 0
        // rows whose time headers read the rows below them, which changed: those shown before an older page goes below
        // them, or those left after a row went (a delete)
        val rebound = if (loadingMore) chatAdapter.mData.size else if (list.size < chatAdapter.mData.size) list.size else 0
        if (loadingMore) {
            loadingMore = false
        }
        // The adapter's data is swapped before dispatchUpdatesTo, so the adapter reads the new
        // rows while it processes the diff's notifications.
        chatAdapter.mData.clear()
        chatAdapter.mData.addAll(list)
        result.second.dispatchUpdatesTo(chatAdapter)
        chatAdapter.notifyItemRangeChanged(0, rebound)
        // Auto-scroll happens on the first load, when the newest row is fully visible, or when an
        // earlier scroll is still pending. A reader scrolled up into history is left where they
        // are.
        if (hasNewMsg && (firstLoad || chatLayoutManager.findFirstCompletelyVisibleItemPosition() == 0 || scrollPending)) {
            scrollPending = true
            findViewById<RecyclerView>(R.id.chatRecyclerView).postDelayed({
                scrollToLatestMessage()
            }, 100)
        }
        // After the first load, new messages raise the unread count, may show the bottom bubble
        // and shift the unread divider by newCount. Every new-message diff reports timing for
        // list[0] and marks the chat read.
        if (hasNewMsg) {
            if (!firstLoad) {
                unreadCount += newCount
                showNewMsgBubble(list[0] as? MsgUIData)
                notifyUnreadChanged(newCount)
            }
            if (list[0] is MsgUIData) {
                ChatPerformanceTracker.getInstance()?.trackNewMsgShown(System.currentTimeMillis(), (list[0] as MsgUIData).msgId)
            }
            saveMessagesToDb(list)
        }
        // Completes the top-bubble flow. After the requested history page arrives, the list
        // scrolls to the oldest unread message at position unread − 1.
        if (pendingLoad) {
            pendingLoad = false
            loadingMore = false
            scrollToPosition2(presenter.getUnreadMsgCount() - 1)
        }
    }

    /**
     * Opening the plus panel first animates the bottom area up to the panel's height and then
     * fades the panel in over 150 ms. Closing only fades it out over 50 ms, because the height
     * change comes through a separate showUnreadCount call.
     */
    override fun updateItemState(show: Boolean, delay: Long) {
        if (show) {
            showUnreadCount(findViewById<ChatPlusView>(R.id.chat_plus_view).layoutParams.height)
            ChatAnimUtils.toggleWithAnimator(findViewById<ChatPlusView>(R.id.chat_plus_view), true, 150, delay)
        } else {
            ChatAnimUtils.toggleWithAnimator(findViewById<ChatPlusView>(R.id.chat_plus_view), false, 50, delay)
        }
    }

    /**
     * Same pattern for the emoji layout, which also swaps the emoji icon to a keyboard icon and
     * keeps focus in the input so typed emoji land there.
     */
    override fun setPendingState(show: Boolean, delay: Long) {
        if (show) {
            showUnreadCount(findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new).layoutParams.height)
            ChatAnimUtils.toggleWithAnimator(findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new), true, 150, delay)
            findViewById<ImageView>(R.id.selectEmojiView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_chat_keyboard))
            findViewById<RichEditTextPro>(R.id.chatInputContentView).requestFocus()
        } else {
            ChatAnimUtils.toggleWithAnimator(findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new), false, 50, delay)
            findViewById<ImageView>(R.id.selectEmojiView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_select_emoji))
        }
    }

    /**
     * Hides one row over 150 ms and shows the other starting 150 ms later, so the two rows never
     * appear together. withDelay adds 200 ms before both.
     */
    override fun updateSendState(showMenu: Boolean, withDelay: Boolean) {
        val delay = if (withDelay) 200L else 0L
        if (showMenu) {
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.ly_top_keyboard_ll), false, 150, delay)
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.ly_top_menu_ll), true, 150, delay + 150)
        } else {
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.ly_top_menu_ll), false, 150, delay)
            ChatAnimUtils.toggleVisibility(findViewById<LinearLayout>(R.id.ly_top_keyboard_ll), true, 150, delay + 150)
        }
    }

    /**
     * Uses one grid column per menu. For example, 3 configs give 3 columns, and an empty list
     * gives 1 column with the menu icon hidden. The spacing decoration is rebuilt because it takes
     * the item count when it is created.
     */
    override fun setBottomMenus(configList: List<ChatBottomConfig>) {
        setBottomMenuVisible(configList.size > 0, true)
        findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager = GridLayoutManager(this, Math.max(configList.size, 1))
        findViewById<RecyclerView>(R.id.menuRecyclerView).removeItemDecoration(itemDecoration)
        itemDecoration = ChatAverageItemDecoration(DisplayUtils.dp2px(8f), 0, configList.size)
        findViewById<RecyclerView>(R.id.menuRecyclerView).addItemDecoration(itemDecoration)

        menuAdapter?.mData?.clear()
        menuAdapter?.mData?.addAll(configList)
        menuAdapter?.notifyDataSetChanged()
    }

    /**
     * The divider between the menu and voice icons shows only when both icons are visible. When
     * visible is true and showKeyboard is true, the menu row replaces the keyboard row. Hiding the
     * menu always brings back the keyboard row.
     */
    override fun setBottomMenuVisible(visible: Boolean, showKeyboard: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.menuView).show()
            findViewById<View>(R.id.divider_menu_voice).visibility =
                if (findViewById<ImageView>(R.id.menuView).visibility == View.VISIBLE
                    && findViewById<ImageView>(R.id.chat_voice_iv).visibility == View.VISIBLE) View.VISIBLE else View.GONE
            if (showKeyboard) {
                findViewById<LinearLayout>(R.id.ly_top_menu_ll).show()
                findViewById<LinearLayout>(R.id.ly_top_keyboard_ll).hide()
            }
        } else {
            findViewById<ImageView>(R.id.menuView).hide()
            findViewById<View>(R.id.divider_menu_voice).visibility =
                if (findViewById<ImageView>(R.id.menuView).visibility == View.VISIBLE
                    && findViewById<ImageView>(R.id.chat_voice_iv).visibility == View.VISIBLE) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ly_top_menu_ll).hide()
            findViewById<LinearLayout>(R.id.ly_top_keyboard_ll).show()
        }
    }

    /**
     * Plays a Lottie animation from the assets folder over the screen and hides it when the
     * animation ends or is cancelled. The call returns early if the animation is already running.
     * runOnUiThread keeps the view work on the main thread.
     */
    override fun clearInput() {
        runOnUiThread {
            findViewById<LottieAnimationView>(R.id.animationView).apply {
                if (this.isAnimating) return@runOnUiThread
            }.run {
                this.setImageAssetsFolder("anim/images")
                this.setAnimation("anim/bx.json")
                this.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        findViewById<LottieAnimationView>(R.id.animationView).hide()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        findViewById<LottieAnimationView>(R.id.animationView).hide()
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
                show()
                this.playAnimation()
            }
        }
    }

    /**
     * Stores the current quick-reply popup so that onEvent can ask the presenter to refresh it.
     */
    fun setPopupViewChildView(view: View?) {
        popupViewChildView = view
    }

    /**
     * Animates the bottom area from its current height to the requested one over 80 ms. While
     * growing, it keeps the newest message in view on every frame. A target of 0 also clears the
     * suggestion strip.
     */
    override fun showUnreadCount(height: Int) {
        if (height == 0) {
            emotionAdapterClear()
        }
        var isExpanding = findViewById<LinearLayout>(R.id.lv_bottom_layout).layoutParams.height < height
        val animator = ValueAnimator.ofInt(findViewById<LinearLayout>(R.id.lv_bottom_layout).layoutParams.height, height)
        animator.duration = 80
        animator.addUpdateListener {
            findViewById<LinearLayout>(R.id.lv_bottom_layout).layoutParams.height = it.animatedValue as Int
            findViewById<LinearLayout>(R.id.lv_bottom_layout).requestLayout()
            if (isExpanding) {
                scrollToLatestMessage()
            }
        }
        animator.start()
    }

    override fun getHostActivity(): ChatActivity {
        return this
    }

    /**
     * Hides the heart view, if the layout has one, when the presenter reports the limit.
     */
    override fun onHeartLimitReached() {
        findViewById<RelativeLayout>(R.id.heart)?.hide()
    }

    /**
     * Appends the text at the end of the current input instead of replacing it.
     */
    override fun showCopiedText(content: String) {
        findViewById<RichEditTextPro>(R.id.chatInputContentView).append(content)
    }

    /**
     * Only the "invalid" role hides the more button. invisible() keeps its space in the header,
     * and every other role shows it.
     */
    override fun showToast(groupRole: String) {
        if (groupRole == "invalid") {
            findViewById<ImageView>(R.id.chatMoreView).invisible()
        } else {
            findViewById<ImageView>(R.id.chatMoreView).show()
        }
    }

    /**
     * Reports the time from onCreate to this call, together with the last-seen time, only on the
     * first call.
     */
    override fun setLastSeenTime(lastSeenTime: Long) {
        if (firstShow) {
            ChatPerformanceTracker.getInstance()?.trackFirstScreen((System.currentTimeMillis() - startTime), lastSeenTime)
            firstShow = false
        }
    }

    /**
     * Posted so that the smooth scroll starts after the layout pass for the latest diff.
     */
    private fun scrollToPosition2(position: Int) {
        findViewById<RecyclerView>(R.id.chatRecyclerView).post {
            findViewById<RecyclerView>(R.id.chatRecyclerView).smoothScrollToPosition(position)
        }
    }

    /**
     * The text is always updated, showing up to 99 and then "99+". The bubble slides in from the
     * screen's right edge over 500 ms only when it is hidden, position 0 is not the first visible
     * row, the sender is not the current user and the top bubble is not showing.
     */
    fun showNewMsgBubble(data: MsgUIData?) {
        findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).text =
            getString(R.string.im_chat_new_msg, if (unreadCount <= 99) unreadCount else "99+")
        if (!findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).isVisible()
            && chatLayoutManager.findFirstVisibleItemPosition() != 0
            && !AccountManager.isMe(data?.senderId)) {
            if (findViewById<TextView>(R.id.tv_new_msg_bubble_top).isVisible()) {
                return
            }
            findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).post {
                findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).x = DisplayUtils.getScreenWidth().toFloat()
                findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).show()
                findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).animate().translationX(0f).setDuration(500).start()
            }
        }
    }

    /**
     * range.second is the last fully visible position. For example, with 30 unread and position 12
     * as the last fully visible row, the top bubble shows "30" and the divider goes to position
     * 29. When the announcement bar is visible, the bubble is pushed below it by adding the bar's
     * height to its top margin.
     */
    private fun afterFirstLoadLayoutCompleted(range: Pair<Int, Int>) {
        findViewById<TextView>(R.id.tv_new_msg_bubble_top).showIf(range.second < presenter.getUnreadMsgCount()) {
            text = getString(R.string.im_chat_new_msg,
                if (presenter.getUnreadMsgCount() > 99) "99+" else presenter.getUnreadMsgCount())
            if (findViewById<LinearLayout>(R.id.announcement_bar_group).isVisible()) {
                val announcementHeight = findViewById<LinearLayout>(R.id.announcement_bar_group).height
                ViewMarginUtils.setTopMargin(this,
                    announcementHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
                requestLayout()
            }
        }
        if (presenter.getUnreadMsgCount() > chatLayoutManager.findLastVisibleItemPosition()) {
            chatAdapter.unreadDividerPosition = presenter.getUnreadMsgCount() - 1
            chatAdapter.notifyItemChanged(presenter.getUnreadMsgCount() - 1)
        }
    }

    /**
     * Serializes the chosen emotion's link and size as a JSON image bean and sends it as type 7.
     * It then clears the strip and the input, as a typed send would.
     */
    private fun afterAssociateEmojiClick(emotion: AssociateEmotionClickAction) {
        AssociateEmotionTracker.trackClick(emotionDataSourceFactory.keyWord, emotion.index)
        val msgImageBean = MsgImageBean()
        msgImageBean.link = emotion.link
        val msgImageSizeBean = MsgImageSizeBean()
        msgImageSizeBean.width = emotion.width
        msgImageSizeBean.height = emotion.height
        msgImageBean.size = msgImageSizeBean

        val gson = Gson().toJson(msgImageBean)
        presenter.dispatch(SendMsgAction(gson, 7))

        AssociateEmotionTracker.trackSend()
        emotionAdapterClear()
        findViewById<RichEditTextPro>(R.id.chatInputContentView).setText("")
    }

    /**
     * Passing true when the voice bar is visible makes each tap switch to the other mode.
     */
    private fun afterVoiceIcClick(it: Unit) {
        val isTextMode = findViewById<TextView>(R.id.chat_voice_bar).visibility == View.VISIBLE
        switchVoiceMode(isTextMode)
    }

    override fun onMessageClick(view: View, data: MsgUIData) {
        presenter.dispatch(OpenMsgCardAction(view, data))
        ChatTrackUtils.companion.trackMessageCard("msg_card_other_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    /**
     * With reverseLayout, a larger index means an older row. If the tapped message is older than
     * the first fully visible row and came from someone else, the rows between them are scanned
     * from the tapped side toward the bottom. Rows of type 9 from others that have not played yet
     * are queued after it. For example, first = 2 and tapped = 5 checks 4, 3 and 2.
     */
    override fun onMessageSelect(view: View, data: MsgUIData, isPlaying: Boolean) {
        val pair = Pair(chatLayoutManager.findFirstCompletelyVisibleItemPosition(), chatAdapter.mData.indexOf(data))
        val list = arrayListOf(data)
        if (pair.second > pair.first) {
            if (!AccountManager.isMe(data.senderId)) {
                val trackList = chatAdapter.mData.subList(pair.first, pair.second)
                for (i in (trackList.size - 1) downTo 0) {
                    val item = trackList[i]
                    when (item) {
                        is MsgUIData ->
                            if (item.msgType == 9 && !AccountManager.isMe(item.senderId) && !item.isVoiceIsPlayed) {
                                list.add(item)
                            }
                    }
                }
            }
        }
        presenter.dispatch(PlayVoiceAction(view, list, isPlaying))
    }

    /**
     * Dispatches the long-press action with the touch point, then requests panel 0 and hides the
     * keyboard so the menu is not covered.
     */
    override fun onMessageTouch(view: View, data: MsgUIData, x: Float, y: Float) {
        presenter.dispatch(LongPressMsgAction(view, data, x, y))
        presenter.dispatch(SwitchPanelAction(0))
        setHeaderVisible(false)
    }

    /**
     * Taps on the current user's own avatar do nothing.
     */
    override fun onUserClick(view: View, user: User) {
        if (!AccountManager.isMe(user.userId)) {
            presenter.dispatch(ClickUserAction(view, user))
        }
    }

    /**
     * The profile opens for every user, but only other users are tracked.
     */
    override fun onUserLongClick(view: View, user: User) {
        presenter.dispatch(OpenUserProfileAction(view, user))
        if (!AccountManager.isMe(user.userId)) {
            ChatTrackUtils.companion.trackUser("target_user_click", user)
        }
    }

    /**
     * If the last outside touch that dismissed the popup landed on this same anchor for the same
     * menu, those coordinates are used up and nothing opens. A second tap on the anchor therefore
     * closes the popup instead of reopening it.
     */
    override fun showFoldMenu(view: View, bottomConfig: ChatBottomConfig) {
        if (popupMenuView.isShowing) return
        val point = IntArray(2)
        view.getLocationOnScreen(point)
        touchX?.let { x ->
            touchY?.let { y ->
                if (currentBottomConfig != null && bottomConfig == currentBottomConfig
                    && x >= point[0] && x <= point[0] + view.width
                    && y >= point[1] && y <= point[1] + view.height) {
                    touchX = null
                    touchY = null
                    return
                }
            }
        }

        currentBottomConfig = bottomConfig
        if (bottomConfig.childBottoms.isNotEmpty()) {
            popupMenuView.populateItems(bottomConfig.childBottoms)

            // Worked example at density 3 with 3 children: maxWidth = 405 and maxHeight = dp(133)
            // = 399. For a 1080 px screen and an anchor at x 900 that is 200 wide: 1080 − 900 −
            // 100 − 18 − 202 = −140, so the popup shifts 140 px left to stay on screen, and the
            // bubble's start margin moves to match.
            val itemCount = bottomConfig.childBottoms.size
            val maxWidth = DisplayUtils.dp2px(135f)
            val maxHeight: Int = DisplayUtils.dp2px(itemCount * 40f + 8f + 5f)
            val screenWidth = DisplayUtils.getScreenWidth()
            val offsetX = view.width / 2
            val offsetY = DisplayUtils.dp2px(6f)
            val dynamicOffsetX = Math.min(0, screenWidth - point[0] - offsetX - offsetY - maxWidth / 2)
            popupMenuView.setBubbleMarginStart(dynamicOffsetX)
            // The x offset centers the popup on the anchor and then applies the overflow shift.
            // The negative y offset places the popup above the anchor by its own height plus the
            // anchor's height and 13 dp.
            popupMenuView.showAsDropDown(view, dynamicOffsetX - (maxWidth / 2 - view.width / 2), -(maxHeight + DisplayUtils.dp2px(13f) + view.height), Gravity.BOTTOM)
            // Each child's impression carries a 1-based rank taken from indexOf, so equal children
            // would share the first match's rank.
            bottomConfig.childBottoms.forEach {
                ChatTrackUtils.companion.trackComponentImpression(it.content, bottomConfig.content,
                    bottomConfig.childBottoms.indexOf(it) + 1, chatAdapter.getChatUser()?.userId ?: "")
            }
        }
    }

    /**
     * Builds a User from the card's id, avatar and title, using "" for any null, and opens that
     * profile.
     */
    override fun onMessageAvatarClick(view: View, data: MsgUIData) {
        val user = User().apply {
            userId = data.multimsg.id ?: ""
            avatar = data.multimsg.avatar ?: ""
            nickname = data.multimsg.title ?: ""
        }
        presenter.dispatch(OpenUserProfileAction(view, user))
        ChatTrackUtils.companion.trackMessageCard("msg_card_other_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    /**
     * Requests panel 0, then dispatches a coupon click for this card.
     */
    override fun onMessageDelete(view: View, data: MsgUIData) {
        presenter.dispatch(SwitchPanelAction(0))
        presenter.dispatch(ClickCouponAction(view, data))
        ChatTrackUtils.companion.trackMessageWithFlag("msg_card_coupon_click", data, true, chatAdapter.getChatUser()?.isFriend)
    }

    override fun onMessageRecall(view: View, data: MsgUIData) {
        presenter.dispatch(OpenMsgCardAction(view, data))
        ChatTrackUtils.companion.trackMessageNoteClick("msg_card_note_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    override fun onMessageCopy(view: View, data: MsgUIData) {
        presenter.dispatch(MsgItemClickAction(data))
    }

    /**
     * The tracking event depends on whether the coupon was already received. hasGet must be
     * exactly true, and a null value counts as not received.
     */
    override fun onMessageForward(view: View, data: MsgUIData) {
        presenter.dispatch(SwitchPanelAction(0))
        presenter.dispatch(ReceiveCouponAction(view, data))
        if (data.multimsg.hasGet == true) {
            ChatTrackUtils.companion.trackMessageWithFlag("msg_card_coupon_use_click", data, true, chatAdapter.getChatUser()?.isFriend)
        } else {
            ChatTrackUtils.companion.trackMessageWithFlag("msg_card_coupon_receive", data, false, chatAdapter.getChatUser()?.isFriend)
        }
    }

    /**
     * A card without a link opens a fixed router path, passing the card id as "hey_id" and "chat"
     * as "from". A card with a link opens that link.
     */
    override fun onMessageResend(view: View, data: MsgUIData) {
        val link = data.multimsg.link ?: ""
        if (link.isEmpty()) {
            Routers.build("xhsdiscover://hey/hey_id").withString("from", "chat")
                .withString("hey_id", data.multimsg.id)
                .open(this)
        } else {
            Routers.build(data.multimsg.link).open(this)
        }
        ChatTrackUtils.companion.trackMessageNote("msg_card_hey_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    override fun onMessageReply(view: View, data: MsgUIData) {
        presenter.dispatch(ClickImageAction(view, data))
        ChatTrackUtils.companion.trackMessageMulti("msg_image_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    override fun onMessageRetry(view: View, data: MsgUIData) {
        presenter.dispatch(OpenMsgCardAction(view, data))
        ChatTrackUtils.companion.trackMessageVideo("msg_card_goods_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    /**
     * msgType −1 is tracked under the hint-card event, and every other type under the generic card
     * event.
     */
    override fun onMessageStatusClick(view: View, data: MsgUIData) {
        presenter.dispatch(SwitchPanelAction(0))
        presenter.dispatch(OpenMsgCardAction(view, data))
        val event = if (data.msgType == -1) "msg_hint_card_note_click" else "msg_card_other_click"
        ChatTrackUtils.companion.trackMessageCard(event, data, chatAdapter.getChatUser()?.isFriend)
    }

    override fun onMessageReadReceipt(view: View, data: MsgUIData) {
        presenter.dispatch(SwitchPanelAction(0))
        presenter.dispatch(ClickAtMeAction(view, data))
        ChatTrackUtils.companion.trackMessage("msg_card_atme_click", data, chatAdapter.getChatUser()?.isFriend)
    }

    /**
     * Logs the height in pixels and forwards it to the presenter, which decides how the panels
     * react.
     */
    override fun onKeyboardChanged(height: Int, type: Int) {
        IMLog.log("ChatActivity", "onKeyBoardHeightChanged: $height px")
        presenter.dispatch(KeyboardHeightChangeAction(height))
    }

    /**
     * Open so that subclasses can change it. Here it marks the conversation read under the key
     * "chatUserId@ownUserId".
     */
    open fun saveMessagesToDb(msgList: List<Any>) {
        MsgDbManager.getInstance()?.markChatRead("${presenter.chatUserId}@${AccountManager.getUserInfo().userid}")
    }

    /**
     * New messages inserted at position 0 push older rows up by that many places. The divider
     * index moves with its row, and the row is refreshed. For example, a divider at 10 with 2 new
     * messages ends at 12.
     */
    fun notifyUnreadChanged(bubbleStatus: Int) {
        if (chatAdapter.unreadDividerPosition != -1) {
            chatAdapter.apply {
                this.notifyItemChanged(this.unreadDividerPosition + bubbleStatus)
                this.unreadDividerPosition = this.unreadDividerPosition + bubbleStatus
                this.notifyItemChanged(this.unreadDividerPosition)
            }
        }
    }

    /**
     * Wires every view once, right after setContentView. Voice input is available only for
     * voiceMode 1 or 3.
     */
    open fun initView() {
        findViewById<ImageView>(R.id.chat_voice_iv).apply {
            visibility = if (ImExpConfig.voiceMode() == 1 || ImExpConfig.voiceMode() == 3) View.VISIBLE else View.GONE
            setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_chat_voice_ic))
        }

        // The emoji layout takes the stored keyboard height, so switching between the keyboard and
        // the emoji panel keeps the input bar at the same height.
        findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new).layoutParams = findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new).layoutParams.apply {
            height = KeyboardHeightUtils.getKeyboardHeight(this@ChatActivity)
        }

        findViewById<EmoJiLayout>(R.id.lv_keyboard_and_emoji_new).bindEditText(emojiKeyboardListener, findViewById<RichEditTextPro>(R.id.chatInputContentView))
        findViewById<ImageView>(R.id.selectEmojiView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_select_emoji))
        findViewById<ImageView>(R.id.selectEmojiView).setOnClickListener(this)
        findViewById<ImageView>(R.id.showChatPlusView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_chat_plus))
        findViewById<ImageView>(R.id.showChatPlusView).setOnClickListener(this)

        findViewById<ImageView>(R.id.msgBackIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatMoreView).setOnClickListener(this)

        // After each layout pass during the first load, the visible range is reported once
        // position 0 and some later row are both fully visible. afterFirstLoadLayoutCompleted acts
        // on the first such report.
        chatLayoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                val lastItem = chatLayoutManager.findLastCompletelyVisibleItemPosition()
                val firstItem = chatLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstItem == 0 && lastItem > 0 && chatAdapter.itemCount > lastItem && firstLoad) {
                    chatRvLayoutCompleteSubject.onNext(Pair(firstItem, lastItem))
                }
            }
        }
        // These settings decide which edge of the list position 0 and short lists sit against.
        chatLayoutManager.stackFromEnd = true
        chatLayoutManager.reverseLayout = true
        findViewById<RecyclerView>(R.id.chatRecyclerView).layoutManager = chatLayoutManager
        findViewById<RecyclerView>(R.id.chatRecyclerView).adapter = chatAdapter
        // Without an item animator, rows change without animation when a diff is applied.
        findViewById<RecyclerView>(R.id.chatRecyclerView).itemAnimator = null

        findViewById<RecyclerView>(R.id.chatRecyclerView).setHasFixedSize(true)

        // Adds a 15 dp gap through ChatFirstGapItemDecoration, converting dp to px with the system
        // display metrics.
        findViewById<RecyclerView>(R.id.chatRecyclerView).addItemDecoration(ChatFirstGapItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), true))
        findViewById<RichEditTextPro>(R.id.chatInputContentView).setHintTextColor(resources.getColor(ThemeR.color.xhsTheme_colorGrayLevel3))
        // Input is limited to 1000 characters, and the filter shows the max-length toast when the
        // limit is hit.
        findViewById<EditText>(R.id.chatInputContentView).filters = arrayOf<InputFilter>(MaxLengthInputFilter(1000, getString(R.string.im_chat_max_length_content_toast)))
        findViewById<RichEditTextPro>(R.id.chatInputContentView).enableEmotion()
        // Dragging the list requests panel 0. Once the last visible row is within 3 of the end,
        // which holds the oldest messages, one history page is requested unless a load is already
        // running. For example, with 50 rows that happens at row 47.
        findViewById<RecyclerView>(R.id.chatRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isFirst = true
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    presenter.dispatch(SwitchPanelAction(0))
                }
                val lastVisibleItem = chatLayoutManager.findLastVisibleItemPosition()
                if (lastVisibleItem >= recyclerView.adapter!!.itemCount - 3 && !loadingMore && !loadingHistory) {
                    loadingMore = true
                    presenter.dispatch(LoadHistoryAction())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem = chatLayoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem == 0) {
                    resetUnreadCount()
                }
                val lastCompletelyVisibleItem = chatLayoutManager.findLastCompletelyVisibleItemPosition()
                // isFirst stays true while the last fully visible row is 20 or 0. Until then the
                // top bubble is not hidden automatically.
                if (isFirst && lastCompletelyVisibleItem != 20 && lastCompletelyVisibleItem != 0) {
                    isFirst = false
                }
                //当前不是第一次进入页面
                if (!isFirst) {
                    // The top bubble hides once the oldest unread row is fully visible. New
                    // arrivals shift that row up, so 30 unread plus 2 new hides it at position 31.
                    if (lastCompletelyVisibleItem >= (presenter.getUnreadMsgCount() - 1 + unreadCount)) {
                        findViewById<TextView>(R.id.tv_new_msg_bubble_top).hide()
                    }
                }
            }
        })
        // A click on the list itself requests panel 0.
        findViewById<RecyclerView>(R.id.chatRecyclerView).setOnClickListener {
            presenter.dispatch(SwitchPanelAction(0))
        }

        findViewById<TextView>(R.id.chatPushView).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.heart).setOnClickListener(this)
        findViewById<RichEditTextPro>(R.id.chatInputContentView).addTextChangedListener(this)
        // Handles plus-panel functions: 1 picks a photo, 2 takes one and 3 opens quick replies.
        // Other values are ignored.
        findViewById<ChatPlusView>(R.id.chat_plus_view).setOnFuncClickListener { _, config ->
            when (config.funcType) {
                1 -> {
                    presenter.dispatch(PickPhotoAction())
                    ChatTrackUtils.companion.trackPanelClick("photo")
                }
                2 -> {
                    presenter.dispatch(TakePhotoAction())
                    ChatTrackUtils.companion.trackPanelClick("camera")
                }
                3 -> {
                    // A new quick-reply view replaces whatever the container held before. It is
                    // stored through setPopupViewChildView so that quick-reply bus events can
                    // refresh it.
                    val chatQuickReplyPopupView = ChatQuickReplyPopupView(this)
                    findViewById<LinearLayout>(R.id.chat_plus_func_popup_ll).removeAllViews()
                    findViewById<LinearLayout>(R.id.chat_plus_func_popup_ll).addView(chatQuickReplyPopupView.apply {
                        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
                    presenter.dispatch(ShowQuickReplyAction(chatQuickReplyPopupView, true))
                    chatQuickReplyPopupView.setArrowClickListener(QuickReplyHideListener(this, chatQuickReplyPopupView))
                    chatQuickReplyPopupView.setItemClickListener(QuickReplyItemClickListener(this, chatQuickReplyPopupView))
                    setPopupViewChildView(chatQuickReplyPopupView)
                    ChatTrackUtils.companion.trackPanelClick("plus_more")
                }
            }
        }
        findViewById<ImageView>(R.id.menuView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_chat_menu))
        findViewById<ImageView>(R.id.menuView).setOnClickListener(this)
        findViewById<ImageView>(R.id.keyboardView).setImageDrawable(XhsThemeHelper.getDrawable(R.drawable.im_chat_keyboard))
        findViewById<ImageView>(R.id.keyboardView).setOnClickListener(this)
        // Starts with two columns and a matching decoration. setBottomMenus replaces both once the
        // presenter supplies the menus.
        findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager = GridLayoutManager(this, 2)
        menuAdapter = ChatBottomMenuAdapter(this, ArrayList(), menuClickListener)
        findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = menuAdapter
        itemDecoration = ChatAverageItemDecoration(DisplayUtils.dp2px(8f), 0, 2)
        findViewById<RecyclerView>(R.id.menuRecyclerView).addItemDecoration(itemDecoration)
        // An outside touch dismisses the popup and stores its screen position as event offset plus
        // view location. showFoldMenu compares that position with the anchor's screen bounds.
        popupMenuView = ChatBottomPopupMenu(this, popupClickListener)
        popupMenuView.isOutsideTouchable = true
        popupMenuView.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    val point = IntArray(2)
                    view.getLocationOnScreen(point)
                    popupMenuView.dismiss()

                    touchX = event.x + point[0]
                    touchY = event.y + point[1]

                    return true
                }
                return false
            }
        })
        // The suggestions scroll horizontally, without item animations.
        findViewById<RecyclerView>(R.id.rv_associate_emotion).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_associate_emotion).adapter = associateAdapter
        findViewById<RecyclerView>(R.id.rv_associate_emotion).itemAnimator = null

        findViewById<RecyclerView>(R.id.rv_associate_emotion).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_associate_emotion).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                emotionTimerTaskHandler.removeMessages(-1)
                // Hide the association list 5s after scrolling stops
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> emotionTimerTaskHandler.sendEmptyMessageDelayed(-1, 5000)
                }
            }
        })

        // Posted so the tint is applied after layout, once the bubbles' compound drawables are in
        // place. onSkinChange applies the same tint again.
        findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).post {
            val topDrawable: Drawable? = findViewById<TextView>(R.id.tv_new_msg_bubble_top).compoundDrawables[0]
            topDrawable?.setColorFilter(com.airbnb.lottie.SimpleColorFilter(XhsThemeHelper.getColor(R.color.xhsTheme_colorNaviBlue)))
            val bottomDrawable: Drawable? = findViewById<TextView>(R.id.tv_new_msg_bubble_bottom).compoundDrawables[0]
            bottomDrawable?.setColorFilter(com.airbnb.lottie.SimpleColorFilter(XhsThemeHelper.getColor(R.color.xhsTheme_colorNaviBlue)))
        }
    }
}
