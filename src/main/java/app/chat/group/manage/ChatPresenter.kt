package app.chat.group.manage

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose as autoDisposable
import app.core.account.AccountManager
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.capacore.audio.AudioRecorder
import com.lorvodex.capacore.audio.AudioRecorderCallback
import com.lorvodex.chatbase.bean.ChatCommandBean
import com.lorvodex.chatbase.bean.MsgContentBean
import com.lorvodex.chatbase.bean.MsgImageBean
import com.lorvodex.chatbase.bean.MsgImageSizeBean
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.MsgVoiceBean
import com.lorvodex.chatbase.bean.ServerHint
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.chatbase.bean.convert.UserEntityConvert
import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatcore.log.ImDebugLog
import lib.common.chat.repository.ChatRepository
import lib.common.chat.repository.ChatIdConverter
import app.core.apm.tracker.ApiTracker
import lib.common.chat.monitor.ErrorLogger as ImLog
import com.lorvodex.chatcore.trickle.ChatRecordUtil
import com.lorvodex.chatcore.trickle.client.IMTrickleCManager
import com.lorvodex.chatcore.trickle.task.SendMessageTask
import com.lorvodex.devkit.vibrate.VibrateUtils
import com.lorvodex.entities.chat.ChatBottomConfig
import app.base.mvp.Action
import app.base.mvp.BasePresenter
import login.utils.ResourceUtils
import com.lorvodex.im.R
import app.chat.track.report.ReportSources
import com.lorvodex.im.ui.view.ChatQuickReplyPopupView
import com.lorvodex.im.ui.viewmodel.ChatAdapterDiffCalculate
import com.lorvodex.im.ui.viewmodel.ChatViewModel
import app.chat.util.VoiceMessagePlayer as ChatVoicePlayerManager
import app.chat.util.QuickReplyCache
import app.chat.util.TrimHelper
import com.lorvodex.im.utils.openGoods
import com.lorvodex.im.utils.openNote
import com.lorvodex.im.utils.track.ChatTrackUtils
import app.chat.util2.FileUploader
import app.chat.util2.UploadCallback
import com.lorvodex.im.v2.widgets.loadingdialog.IMLoadingDialog
import com.lorvodex.pages.Page
import com.lorvodex.pages.SharedUserPage
import com.lorvodex.pages.toBundle
import com.lorvodex.skynet.utils.ServerError
import app.utils.rx.RxSchedulers
import app.core.utils.view.ViewUtils
import com.lorvodex.utils.ext.subscribeWithProvider
import com.lorvodex.utils.permission.PermissionChecker
import app.core.widgets.toast.ToastUtils
import app.album.chooser.ChooseResult
import app.album.chooser.FileChooser
import androidx.fragment.app.FragmentActivity
import app.core.utils.storage.KeyValueStore
import com.lorvodex.xhs.v2.album.entities.FileChoosingParams
import com.lorvodex.xhs.v2.album.entities.ImageBean
import com.imcore.proto.message.ImMessage
import com.imcore.proto.message.MessageCommand
import groupchat.view.GroupChatView
import app.chat.menu.MsgLongPressMenu
import app.chat.menu.PanelStateMachine
import app.chat.menu.UserActionMenu
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.UnicastSubject
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Presenter for one chat page. It keeps the current peer id, the unread state, the panel state and
 * the voice-recording state. Messages are written to the local DB first and then sent or uploaded.
 * Most async work is bound to this presenter's scope through autoDisposable or
 * subscribeWithProvider.
 */
@SuppressLint("ClassTooLong")
open class ChatPresenter(
        val view: GroupChatView,
        val context: Context) : BasePresenter() {
    /**
     * Empty until loadChatInfo runs. Many DB keys are built as "$chatUserId@<own userid>", so this
     * must be set before any of those lookups.
     */
    var chatUserId: String = ""
        private set
    private var chatNickname: String = ""
    var unreadCount: Int = 0
    /**
     * The uuid of the last unread message passed in by the caller. It is compared with the local
     * DB to correct unreadCount.
     */
    var lastUnreadUuid = ""
    /** 照相的时候先要记录返回路径  */
    var cameraImagePath: String = ""

    /**
     * Not thread-safe lazy. It must only be first touched on the main thread.
     */
    val chatVoicePlayerManager: ChatVoicePlayerManager by lazy(LazyThreadSafetyMode.NONE) {
        ChatVoicePlayerManager(chatViewModel)
    }

    val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(view.getHostActivity()).get(ChatViewModel::class.java)
    }

    /**
     * Panel state used by onUnreadCountChanged and onInputChanged. 0 is handled as "no panel", 1
     * as the badge state, and 2 and 3 reopen the emoji and more panels. New values come only from
     * unreadBadgeHelper.nextPanelState.
     */
    private var recordState = 0
    /**
     * The unread count seen when the count last dropped to zero or below. It is subtracted from
     * later positive counts before they are shown.
     */
    private var pendingCount = 0
    var isQuickReplyShown = false
    private val unreadBadgeHelper: PanelStateMachine = PanelStateMachine()
    var isBlocked: Boolean = false
    /**
     * Counts heart taps for the lifetime of this presenter. Only the first three send a message.
     * From the third tap on, the view is told the limit is reached.
     */
    private var heartCount = 0
    /**
     * Set in onPrepared. It is used both to clamp the recorded duration and to reject recordings
     * shorter than one second in FINISH_SLIDE.
     */
    private var recordStartTime: Long = 0

    /**
     * The recorder is a shared object, not a per-page instance. Its callback and limits are set
     * here on first use and reset in clearChat. The max duration of 60000 ms matches the clamp in
     * onFinish.
     */
    val audioRecorder: AudioRecorder by lazy(LazyThreadSafetyMode.NONE) {
        AudioRecorder.setCallback(ChatVoiceCallback())
        AudioRecorder.setMaxDuration(60000)
        AudioRecorder.setSampleRate(44100)
        AudioRecorder
    }

    /**
     * Message what 1 is posted one second after recording is prepared. It creates the placeholder
     * voice message, so a press shorter than a second never reaches the DB if the message is
     * removed first.
     */
    private val handler: Handler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Handler.Callback { msg ->
            when (msg.what) {
                1 -> {
                    audioRecorder.obtainVoiceCallback()?.let { (it as? ChatVoiceCallback)?.createVoiceMessage() }
                }
                else -> {
                }
            }
            true
        })
    }

    /**
     * Recorder callback for one recording. `message` holds the placeholder row created after one
     * second and is null until then.
     */
    inner class ChatVoiceCallback : AudioRecorderCallback {
        var message: Message? = null

        override fun onCancel() {
            deleteVoiceMessage()
        }

        /**
         * Delays placeholder creation by one second. FINISH and a too-short FINISH_SLIDE remove
         * this pending message.
         */
        override fun onPrepared() {
            recordStartTime = System.currentTimeMillis()
            handler.sendEmptyMessageDelayed(1, 1000L)
        }

        /**
         * Inserts an empty voice message as the recording placeholder. storeId Int.MAX_VALUE keeps
         * it sorted after every stored message. voiceState 0 marks it as still recording.
         */
        fun createVoiceMessage() {
            val content = Gson().toJson(MsgVoiceBean())
            message = pushMsgToDb(TrimHelper.trimString(content), 9)
            message?.apply {
                voiceState = 0
                storeId = Int.MAX_VALUE
                pushStatus = 0
                // If conversion yields null, the placeholder stays in the DB but is not shown.
                chatViewModel.updateMessage(MsgConvertUtils.messageToMsgUIData(this) ?: return)
            }
        }

        /**
         * Removes the placeholder from the DB and refreshes the chat row. The list item is dropped
         * only when the last item is still an unfinished voice message, so an already finished one
         * is never removed.
         */
        fun deleteVoiceMessage() {
            val db = MsgDbManager.instance()
            if (db != null) {
                db.removeMessage(message)
                message?.apply {
                    db.refreshChat(this)
                    val data = chatViewModel.listLiveData.value
                    if (data != null) {
                        val list = data.first
                        // 列表末尾仍是未结束录音的语音消息时移除
                        if (list != null && list.isNotEmpty() && list.last().msgType == 9 && !list.last().isRecordEnd) chatViewModel.removeRecordingMsg()
                    }
                }
            }
        }

        /**
         * Without a placeholder, for example when stopped within the first second, nothing is
         * sent. A timeout means the 60 s limit was hit. The duration is then fixed at 60000 ms and
         * the user gets a short vibration.
         */
        override fun onFinish(audioPath: String?, isTimeout: Boolean) {
            val m = message ?: return
            var duration = 60000L
            if (isTimeout) {
                loadingDialog.cancel()
                VibrateUtils.vibrate(context, 50L)
            } else {
                // Wall-clock duration, clamped to 60000 ms. A 61234 ms measurement is stored as
                // 60000.
                duration = System.currentTimeMillis() - recordStartTime

                if (duration > 60000) {
                    duration = 60000L
                }

            }
            val content = Gson().toJson(MsgVoiceBean("file://$audioPath", audioPath
                    ?: "", duration))
            m.content = Gson().toJson(MsgContentBean().apply {
                this.content = content
                this.contentType = m.contentType
                nickname = AccountManager.getUserAccount().nickname
            })
            // Marks the placeholder as finished before upload. pushMsgUpload routes content type 9
            // to sendVoiceMsg, which uploads the local file first.
            m.voiceState = 1
            m.pushStatus = -1
            val db = MsgDbManager.instance()
            db?.updateVoiceState(m.uuid, 1)
            pushMsgUpload(pushStatusDetail = m)

        }
    }

    /**
     * Unicast and completed after the first list emission. It feeds the unread correction in
     * loadChatInfo once. Later diffs call onNext on a completed subject, which has no effect.
     */
    val firstLoadSubject: UnicastSubject<ArrayList<MsgUIData>> = UnicastSubject.create()

    /**
     * The chat status value is stored as isBlocked. While it is true, updateUnreadBadge skips
     * loading.
     */
    val chatStatusObserver = Observer<Boolean> {
        if (it != null) {
            isBlocked = it
            view.setLoading(it)
        }
    }

    private val msgObserver = Observer<MsgUIData> {
        if (it != null) {
            view.addMessage(it)
        }
    }

    /**
     * Each list diff updates the adapter, the @ state and the last-seen marker. Only the first one
     * reaches the unread correction.
     */
    val diffObserver = Observer<Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>> {
        if (it != null) {
            view.submitDiff(it)
            view.setAtEnabled(it.first.isEmpty())
            view.setLastSeenTime(it.first.size.toLong())
            firstLoadSubject.onNext(it.first)
            firstLoadSubject.onComplete()
        }
    }

    private val mBottomConfig: ArrayList<ChatBottomConfig> = ArrayList()

    val loadingDialog: IMLoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        IMLoadingDialog(context)
    }

    companion object

    /**
     * Subscribes to new and revoked messages for this chat only. Both streams are disposed with
     * this presenter.
     */
    fun bindMsgStreams(intent: Intent) {
        chatViewModel.msgLiveData.observe(view.getHostActivity(), msgObserver)
        revokeMsgToast()

        //只接收当前会话的消息
        IMTrickleCManager.msgSubject
                .filter { filterMsgForChat(it) }
                .map(MessageToUiMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe({ msg -> if (msg != null) { chatViewModel.updateMessage(msg); chatViewModel.msgLiveData.postValue(msg) } }, IncomingMsgLogErrorRef(ImLog))

        //当前会话中被撤回的消息
        IMTrickleCManager.revokeSubject
                .filter { filterMsgForChat(it) }
                .map(RevokedMessageToUiMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe({ msg -> if (msg != null) chatViewModel.updateMessage(msg) }, RevokedMsgLogErrorRef(ImLog))
    }

    /**
     * A message belongs here when its localChatUserId equals "<peer id>@<own userid>". Subclasses
     * override this for other chat keys.
     */
    open fun filterMsgForChat(msg: Message): Boolean {
        return msg.localChatUserId == "$chatUserId@${AccountManager.getUserAccount().userid}"
    }

    /**
     * 当前时间戳 + [1-9]乘以10000 + 用户的ID
     *
     * @return     uuid
     */
    /** The voice player of the chat (the activity stops it when it pauses or its list is refreshed). */
    fun getVoicePlayer(): ChatVoicePlayerManager = chatVoicePlayerManager

    /** The unread messages the chat was opened with (corrected against the store on the first load). */
    fun getUnreadMsgCount(): Int = unreadCount

    fun generateUuid(): String {
        val result = StringBuilder()
        result.append(Date().time.toString())
        var random = Random().nextInt(10)
        if (random == 0) {
            random += 1
        }
        result.append(random * 10000)
        result.append(AccountManager.getUserAccount().userid)
        return result.toString()
    }

    /**
     * Runs only for a new peer. The same userId again returns early, so observers and streams are
     * not attached twice.
     */
    fun loadChatInfo(intent: Intent) {
        if (chatUserId == "" || chatUserId != intent.getStringExtra("userId")) {
            // Clears the view model state before the new peer's fields are set.
            chatViewModel.reset()
            chatUserId = intent.getStringExtra("userId") ?: ""
            chatNickname = intent.getStringExtra("nickname") ?: ""
            unreadCount = intent.getIntExtra("chat_unread_count", 0)
            lastUnreadUuid = intent.getStringExtra("chat_last_unread_uuid") ?: ""
        } else {
            return
        }

        chatViewModel.listLiveData.observe(view.getHostActivity(), diffObserver)
        chatViewModel.endReachedLiveData.observe(view.getHostActivity(), chatStatusObserver)

        // Marks the first loaded list as read, then corrects unreadCount off the main thread. This
        // only happens when the list holds at least unreadCount messages.
        firstLoadSubject.map {
            chatViewModel.markRead(chatUserId, it, false)
            it
        }.filter {
            it.size >= unreadCount
        }.observeOn(RxSchedulers.io())
                .map {
                    //查询本地未读消息uuid 和 lastUnreadUuid比较
                    val dao = MsgDbManager.instance()?.database()?.messageDataCacheDao()
                    // Takes one message at offset unreadCount in descending storeId order. If its
                    // uuid equals lastUnreadUuid, the passed count is accepted as is.
                    val lastUuid = dao?.getMsgByStoreIdDescWithOffset("$chatUserId@${AccountManager.getUserAccount().userid}", 1, unreadCount)?.uuid
                            ?: ""
                    if (lastUuid == lastUnreadUuid) {
                        return@map unreadCount
                    } else {
                        var count: Int = unreadCount
                        // Otherwise the count is recomputed from the creation time of the
                        // lastUnreadUuid message. If that message is missing or its time is 0, the
                        // original count is kept.
                        val msgCreateTime = dao?.getMsgByUUID(lastUnreadUuid)?.createTime
                        if (dao != null && msgCreateTime != null && msgCreateTime != 0L) {
                            count = dao.getUnReadCountByMsgCreateTime(
                                            "$chatUserId@${AccountManager.getUserAccount().userid}",
                                            msgCreateTime)
                            if(count == unreadCount) {
                                return@map unreadCount
                            }
                        }
                        return@map count
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithProvider(this, { unreadCount = it }, UnreadCountLogErrorRef(ImLog))

        // Loads the chat row on io. Its min and max storeId are set on the view model before the
        // bottom menu is built. A missing row ends in the error log.
        Observable.create<Chat> { t ->
            val chat = MsgDbManager.instance()?.getChat("$chatUserId@${AccountManager.getUserAccount().userid}")
            if (chat != null) {
                t.onNext(chat)
            } else {
                t.onError(NullPointerException("msgdb has no chat"))
            }
        }.map {
            chatViewModel.setStoreCursor(it.maxStoreId)
            chatViewModel.setInitialStoreId(it.minStoreId)
            it
        }.subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe({
                    if (it != null) {
                        if (it.bottomInfo.isNotEmpty()) {
                            try {
                                // Bottom menus from the cached row. At most three are shown. A
                                // parse failure hides the menu.
                                val list = Gson().fromJson<List<ChatBottomConfig>>(it.bottomInfo, ChatBottomConfigListToken().type)
                                mBottomConfig.addAll(list)
                                view.setBottomMenuVisible((mBottomConfig.size > 0), true)
                                if (mBottomConfig.size > 0) {
                                    if (mBottomConfig.size > 3) {
                                        view.setBottomMenus(mBottomConfig.subList(0, 3))
                                    } else {
                                        view.setBottomMenus(mBottomConfig)
                                    }
                                }
                            } catch (e: Exception) {
                                view.setBottomMenuVisible(false, false)
                            }
                        } else {
                            view.setBottomMenuVisible(false, false)
                        }
                    }
                }, LogErrorRef(ImLog))

        // Shows the cached user before the network user info arrives.
        Observable.create<User> { t ->
            val userDb = MsgDbManager.instance()?.getUser("$chatUserId@${AccountManager.getUserAccount().userid}")
            if (userDb != null) {
                t.onNext(userDb)
            } else {
                t.onError(NullPointerException("msgdb has no user"))
            }
        }.subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(this)
                .subscribe({
                    it?.apply {
                        view.updateUser(it)
                        it.nickname = it.nickname
                    }
                }, LogErrorRef(ImLog))

        // Clears before the network result. The result below replaces the menu when it is empty so
        // far or when the server sends a non-empty list. An empty server list therefore keeps what
        // the cached chat row set.
        mBottomConfig.clear()
        chatViewModel.fetchFriendInfo(chatUserId)
                .autoDisposable(this)
                .subscribe({
                    val info = it[chatUserId]
                    if (info != null) {
                        info.id = chatUserId
                        val user = UserEntityConvert.convertToUserEntity(info, User())
                        view.updateUser(user)
                        info.nickname = user.nickname
                        chatNickname = user.nickname // the heart's hint names the peer, also for a link without a nickname
                        if (mBottomConfig.size <= 0 || !info.bottomConfig.isEmpty()) {
                            mBottomConfig.clear()
                            mBottomConfig.addAll(info.bottomConfig)
                            view.setBottomMenuVisible((mBottomConfig.size > 0), false)
                            if (mBottomConfig.size > 0) {
                                if (mBottomConfig.size > 3) {
                                    view.setBottomMenus(mBottomConfig.subList(0, 3))
                                } else {
                                    view.setBottomMenus(mBottomConfig)
                                }
                            }
                        }
                        // Persists the fetched user, including the copied nickname, for the next
                        // cached load.
                        MsgDbManager.instance().saveUser(info)
                    }
                }, LogErrorRef(ImLog))

        // Message loading starts last, after the observers above are attached.
        loadChatMessages(chatUserId)
    }

    /**
     * The input is always cleared. An empty string, as from sendHeartAnimation, schedules nothing
     * else.
     */
    fun sendTextWithClear(msg: String) {
        view.clearInput()

        if (msg.isNotEmpty()) {
            Observable.just(1)
                    .map(ClearAnimPlayedMapper(msg))
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(ScopeProvider.UNBOUND)
                    .subscribe(UnitConsumer, LogErrorRef(ImLog))
        }
    }

    /**
     * Sends a message already in the DB. Content types 2 and 7 go through image upload and 9
     * through voice upload. Everything else is sent directly with pushStatusContent. A null
     * conversion sends nothing.
     */
    fun pushMsgUpload(pushStatusContent: String = "",pushStatusDetail: Message,pushStatusMsg: MessageCommand? = null){
        val msg = MsgConvertUtils.messageToMsgUIData(pushStatusDetail)
        msg?.apply {
            chatViewModel.updateMessage(this)
            if (pushStatusDetail.contentType == 2 || pushStatusDetail.contentType == 7) {
                sendImageMsg(msg)
            }else if (pushStatusDetail.contentType == 9) {
                sendVoiceMsg(msg)
            } else {
                pushMsgInner(msg, pushStatusContent,pushStatusMsg)
            }
            ApiTracker.getInstance()?.trackUpload(System.currentTimeMillis(), pushStatusDetail.uuid)
        }
    }

    /**
     * Trims, stores, then sends. A blank message is rejected in pushMsgToDb and nothing is sent.
     */
    fun pushMsg(strMessage: String, contentType: Int, msg: MessageCommand? = null) {
        val str = TrimHelper.trimString(strMessage)
        (pushMsgToDb(str,contentType,msg))?.apply {
            pushMsgUpload(str,this,msg)
        }
    }

    /**
     * Blank content shows a toast and returns null. Otherwise the message is inserted into the DB
     * before it is sent or shown.
     */
    fun pushMsgToDb(strMessage: String?, contentType: Int, message: MessageCommand? = null):Message? {
        if ((strMessage as CharSequence).trim().toString().isBlank()) {
            ToastUtils.showRes(R.string.im_chat_invalid_empty_content_toast)
            return null
        }
        val totalMessage = createMessage(strMessage, contentType, message)
        MsgDbManager.instance().insertMessage(totalMessage)
        ApiTracker.getInstance()?.trackCreate(System.currentTimeMillis(), totalMessage.uuid, contentType)
        return totalMessage
    }

    open fun openVoiceRecorder() {
        UserActionMenu.INSTANCE.showUserActionMenu(context, chatUserId, this)
    }

    open fun reportType(): String {
        return "message"
    }

    /**
     * The photo goes to XHS/<millis>.jpg on external storage. The path is kept in cameraImagePath
     * until onActivityResult with request code 100.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Lets the camera app read the content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        cameraImagePath = ("${Environment.getExternalStorageDirectory()}/XHS/" + Date().time + ".jpg")

        val file = File(cameraImagePath)
        try {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        var uri: Uri? = null
        // Below API 21 a file URI is passed. Otherwise a FileProvider URI with authority
        // "<package>.provider" is used. If getUriForFile throws, the extra is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            uri = Uri.fromFile(file)
        } else {
            val context1 = context.applicationContext
            val packageName = context1.packageName + ".provider"
            try {
                uri = FileProvider.getUriForFile(context, packageName, file)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        (context as? Activity)?.apply {
            this.startActivityForResult(cameraIntent, 100)
            this.overridePendingTransition(R.anim.im_chat_bottom_in, R.anim.im_chat_bottom_out)
        }
    }

    fun openAlbum() {
        val params = FileChoosingParams(FileChoosingParams.Image(), FileChoosingParams.UI())
        // Up to nine images. Each one becomes its own type 2 message, and the send is tracked once
        // per batch.
        params.image.maxCount = 9
        params.theme.submitBtnText = "发送"
        FileChooser.chooseFile(context as FragmentActivity, params, object : FileChooser.ChooseListener {
            override fun onResult(result: ChooseResult, list: ArrayList<ImageBean>?) {
                list?.run {
                    for (bean in list) {
                        val imageMsg = MsgImageBean().apply {
                            this.link = bean.path
                            localPath = bean.path
                            size = MsgImageSizeBean().apply {
                                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                                BitmapFactory.decodeFile(bean.path, options)
                                this.width = options.outWidth
                                this.height = options.outHeight
                            }
                        }
                        val strCard = Gson().toJson(imageMsg)
                        pushMsg(strCard, 2)
                    }
                    if (list.size > 0) {
                        ChatTrackUtils.companion.trackSendImage("photo")
                    }
                }
            }
        })
    }

    fun sendHeartAnimation() {
        heartCount++
        if (heartCount <= 3) {
            val controlCommandMessage = MessageCommand.newBuilder().apply {
                type = MessageCommand.CommandType.Animation
                info = "{\"animationType\": \"fingerHeart\"}"
            }.build() as? MessageCommand
            controlCommandMessage?.run {
                val content = "${AccountManager.getUserAccount().nickname}" + '给' + "${chatNickname}比了一个\u2764\ufe0f"
                val strCard = Gson().toJson(ServerHint(content))
                pushMsg(strCard, 4, controlCommandMessage)
                sendTextWithClear("")
            }
        }
        // Fires on the third tap and on every tap after it.
        if (heartCount >= 3) {
            view.onHeartLimitReached()
        }
    }

    /**
     * Builds the local row. localChatUserId is "chatId@senderId". Because the sender is the own
     * user, this matches the key used in filterMsgForChat and the DB lookups.
     */
    open fun createMessage(msgContent: String, type: Int, controlMsg: MessageCommand?): Message {
        return Message().apply {
            uuid = generateUuid()
            createTime = Date().time.toString().toLong()
            msgType = type
            contentType = type
            senderId = AccountManager.getUserAccount().userid
            receiverId = chatUserId
            chatId = chatUserId
            content = Gson().toJson(MsgContentBean().apply {
                this.content = msgContent
                this.contentType = type
                nickname = AccountManager.getUserAccount().nickname
            })
            hasRead = true
            localChatUserId = "${chatId}" + '@' + "${senderId}"
            localMsgId = "${uuid}" + '@' + "${senderId}"
            controlMsg?.let { cmd ->
                this.command = Gson().toJson(ChatCommandBean().apply {
                    this.type = cmd.type.toString()
                    this.info = cmd.info
                })
                // The sender's own animation counts as played, so it is not replayed locally.
                hasPlayAnim = true
            }
        }
    }

    /**
     * An empty strMsg means the payload is built from msg.multimsg. receiverId is the group id for
     * group chats and the chat id otherwise.
     */
    fun pushMsgInner(msg: MsgUIData, strMsg: String, controlCommandMessage: MessageCommand? = null) {
        val imMsg = ImMessage.newBuilder().apply {
            if (strMsg.isEmpty()) {
                try {
                    message = Gson().toJson(msg.multimsg)
                    contactName = AccountManager.getUserAccount().nickname
                } catch (e: Exception) {
                }
            } else {
                message = strMsg
            }
            uuid = msg.msgUUID
            messageTime = msg.creatTime
            senderId = msg.senderId
            receiverId = if (msg.isGroupChat) msg.groupId else msg.chatId
            messageType = msg.msgType
            // Set again here, so contactName holds the nickname on both branches.
            contactName = AccountManager.getUserAccount().nickname
            isGroupChat = msg.isGroupChat
            controlCommandMessage?.let {
                content = it
            }

        }.build() as? ImMessage

        imMsg?.run {
            SendMessageTask(this).execute()
            ApiTracker.getInstance()?.trackPush(this)
            ImDebugLog.log("Task send: \n" +
                    "${this.uuid} \n" +
                    "type:${this.messageType} \n" +
                    "content:${strMsg} \n" +
                    "sender:${this.senderId} \n" +
                    "receiver:${this.receiverId}")
        }
    }

    /**
     * Links that are already http(s) are resent without upload. Otherwise the local file is
     * uploaded first, and only on success are the DB content and the send updated.
     */
    fun sendImageMsg(msg: MsgUIData) {
        val sdcardFileName: String = msg.imageMsg.link.replace("file://", "")

        if (sdcardFileName.startsWith("https://") || sdcardFileName.startsWith("http://")) {
            //已是远端地址,直接发送
            val remoteImg = msg.imageMsg
            val strImg = Gson().toJson(remoteImg)
            pushMsgInner(msg, strImg)
        } else {
            val uploader: FileUploader = FileUploader()
            uploader.uploadFile(sdcardFileName, msg.msgUUID, object : UploadCallback {
                override fun onProgress(current: Long, total: Long) {
                }

                override fun onSuccess(fieldId: String) {
                    var strImageLink = fieldId
                    if (!strImageLink.startsWith("http://")) {
                        strImageLink = if (strImageLink.startsWith("https://")) {
                            strImageLink
                        } else {
                            ("https://$strImageLink")
                        }
                    }
                    val imageMsg = MsgImageBean().apply {
                        this.link = strImageLink
                        localPath = sdcardFileName
                    }

                    // Reads only the image bounds, without decoding pixels, to store the width and
                    // height.
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(File(sdcardFileName).absolutePath, options)
                    imageMsg.size = MsgImageSizeBean().apply {
                        this.width = options.outWidth
                        this.height = options.outHeight
                    }

                    val db = MsgDbManager.instance()
                    db?.updateMsgContent(msg.localChatId, msg.localGroupChatId, msg.msgUUID, Gson().toJson(MsgContentBean().apply {
                        content = Gson().toJson(imageMsg)
                        contentType = msg.msgType
                        nickname = AccountManager.getUserAccount().nickname
                    }))
                    msg.msgType = msg.msgType

                    pushMsgInner(msg, Gson().toJson(imageMsg))
                }

                // Upload failure only writes push status 1 to the DB. No send is attempted.
                override fun onFailure(errorCode: String, errorMsg: String) {
                    val db = MsgDbManager.instance()
                    db?.updatePushStatus(msg.localChatId, msg.localGroupChatId, msg.msgUUID, msg.msgId, 1)
                }
            })
        }
    }

    /**
     * Same flow as sendImageMsg, but for voice. The recorded duration is kept in the new content.
     */
    fun sendVoiceMsg(msg: MsgUIData) {
        val sdcardFileName: String = msg.voiceMsg.link.replace("file://", "")
        if (sdcardFileName.startsWith("https://") || sdcardFileName.startsWith("http://")) {
            //已是远端地址,直接发送
            val remoteVoice = msg.voiceMsg
            val strVoice = Gson().toJson(remoteVoice)
            pushMsgInner(msg, strVoice)
        } else {
            val uploader: FileUploader = FileUploader()
            uploader.uploadFile(sdcardFileName, msg.msgUUID, object : UploadCallback {
                override fun onProgress(current: Long, total: Long) {
                }

                override fun onSuccess(fieldId: String) {
                    var strImageLink = fieldId
                    if (!strImageLink.startsWith("http://")) {
                        strImageLink = if (strImageLink.startsWith("https://")) {
                            strImageLink
                        } else {
                            "https://$strImageLink"
                        }
                    }
                    val voiceMsg = MsgVoiceBean(link = strImageLink, localPath = sdcardFileName, duration = msg.voiceMsg.duration)
                    val db = MsgDbManager.instance()
                    db?.updateMsgContent(msg.localChatId, msg.localGroupChatId, msg.msgUUID, Gson().toJson(MsgContentBean().apply {
                        content = Gson().toJson(voiceMsg)
                        contentType = msg.msgType
                        nickname = AccountManager.getUserAccount().nickname
                    }))
                    msg.msgType = msg.msgType
                    pushMsgInner(msg, Gson().toJson(voiceMsg))
                }

                override fun onFailure(errorCode: String, errorMsg: String) {
                    val db = MsgDbManager.instance()
                    db?.updatePushStatus(msg.localChatId, msg.localGroupChatId, msg.msgUUID, msg.msgId, 1)
                }
            })
        }
    }

    open fun loadChatMessages(chatId: String) {
        chatViewModel.loadData(chatId, 20)
    }

    /**
     * 重新push该条信息, 图片和语音先上传再发送
     */
    fun resendMsg(msg: MsgUIData) {
        if (msg.msgType == 2 || msg.msgType == 7) {
            sendImageMsg(msg)
        } else if (msg.msgType == 9) {
            sendVoiceMsg(msg)
        } else {
            pushMsgInner(msg, msg.strMsg)
        }
    }

    /**
     * A one-shot flag per chat. It is cleared as soon as its toast is shown.
     */
    fun revokeMsgToast() {
        val revokeTag = "revoke_msg_" + "$chatUserId@${AccountManager.getUserAccount().userid}"
        val showRevokeToast = KeyValueStore.getDefault().getBoolean(revokeTag, false)
        if (showRevokeToast) {
            KeyValueStore.getDefault().putBoolean(revokeTag, false)
            ToastUtils.showRes(R.string.im_revoke_msg_toast)
        }
    }

    /**
     * A count of zero or below records pendingCount and restores the panel for the current state.
     * A positive count shows the difference from pendingCount. Example: pending 0 and count 5 show
     * 5.
     */
    fun onUnreadCountChanged(unreadCount: Int) {
        if (unreadCount <= 0) {
            pendingCount = unreadCount
            when (recordState) {
                0 -> {
                    view.showUnreadCount(0)
                }
                1 -> {
                    view.showUnreadCount(0)
                    recordState = 0
                }
                2 -> {
                    view.setPendingState(true, 0L)

                }
                3 -> {
                    view.updateItemState(true, 0L)
                }
            }
        } else {
            view.showUnreadCount(unreadCount - pendingCount)
            recordState = unreadBadgeHelper.nextPanelState(1, recordState, isQuickReplyShown, view)
        }
    }

    fun onInputChanged(hasInput: Boolean) {
        when (recordState) {
            0 -> view.updateSendState(hasInput, false)
            1, 2, 3 -> view.updateSendState(hasInput, true)
        }
    }

    /**
     * The camera needs both camera and storage permission, because the photo is written to
     * external storage first.
     */
    fun requestRecordPermission() {
        PermissionChecker.INSTANCE.requestPermissions(context as FragmentActivity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                { openCamera() }, { PermissionFailedAction() })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // The path is cleared on every result. It is cleared on success after resize, so a
                // failed resize leaves it set.
                if (resultCode == Activity.RESULT_OK && cameraImagePath.isNotEmpty()) {
                    val imagePath = cameraImagePath

                    chatViewModel.processFile(imagePath)
                            .autoDisposable(this)
                            .subscribe({
                                val imageMsg = MsgImageBean().apply {
                                    this.link = "file://$it"
                                    localPath = it
                                    size = MsgImageSizeBean().apply {
                                        val options = BitmapFactory.Options()
                                        options.inJustDecodeBounds = true
                                        BitmapFactory.decodeFile(File(it).absolutePath, options)
                                        this.width = options.outWidth
                                        this.height = options.outHeight
                                    }
                                }
                                cameraImagePath = ""
                                pushMsg(Gson().toJson(imageMsg), 2)
                            }, LogErrorRef(ImLog))
                    // Tracked when the resize starts, not after the message is sent.
                    ChatTrackUtils.companion.trackSendImage("camera")
                } else {
                    cameraImagePath = ""
                }
            }
        }
    }

    fun refreshQuickReply(quickReplyView: View?) {
        if (quickReplyView is ChatQuickReplyPopupView) {
            chatViewModel.fetchQuickReplies()
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(ScopeProvider.UNBOUND)
                    .subscribe(RefreshQuickReplyConsumer(quickReplyView), LogErrorRef(ImLog))
        }
    }

    /**
     * Shows cached replies at once, then refreshes from the network. The subscription is unbound
     * and outlives the page.
     */
    fun onQuickReplyVisibility(quickReplyView: View?, isVisible: Boolean) {
        if (isVisible) {
            if (quickReplyView != null && quickReplyView is ChatQuickReplyPopupView) {
                quickReplyView.setData(QuickReplyCache.getQuickReplies(context))
                chatViewModel.fetchQuickReplies()
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ScopeProvider.UNBOUND)
                        .subscribe(QuickReplyListConsumer(quickReplyView), LogErrorRef(ImLog))
                view.setQuickReplyShown(true)
                isQuickReplyShown = true
            }
        } else {
            view.setQuickReplyShown(false)
            isQuickReplyShown = false
        }
    }

    private fun updateMsgStatus(msg: MsgUIData) {
        MsgDbManager.instance().updateMsgStatus(msg.localChatId, msg.localGroupChatId
                , msg.msgUUID, msg.msgId)
        // the list learns of no change in the store by itself: it drops the row here
        val old = chatViewModel.listLiveData.value?.first ?: return
        val list = ArrayList(old.filter { it.msgUUID != msg.msgUUID })
        chatViewModel.listLiveData.value = Pair(list, DiffUtil.calculateDiff(ChatAdapterDiffCalculate(old, list), false))
    }

    /**
     * Skipped while the chat status reports blocked.
     */
    open fun updateUnreadBadge(action: Int) {
        if (!isBlocked) {
            chatViewModel.loadData(chatUserId, action)
        }
    }

    /**
     * For anything other than type 2, only this one image is previewed. For type 2, every type 2
     * message of the chat is loaded on io and shown in reverse order, starting at this message.
     */
    fun showImagePreview(imgView: View, data: MsgUIData) {
        if (data.msgType != 2) {
            val list = arrayListOf(getImageUrl(data.imageMsg))
            FileChooser.previewImages(context, list, 0, true)
        } else {
            Observable.just(data).map {
                var msgs: List<Message>?
                if (data.isGroupChat) {
                    msgs = MsgDbManager.instance()?.database()?.messageDataCacheDao()?.getSpecifiedMsgTypeByLocalGroupChatId(data.localGroupChatId, 2)
                } else {
                    msgs = MsgDbManager.instance()?.database()?.messageDataCacheDao()?.getSpecifiedMsgTypeByLocalChatId(data.localChatId, 2)
                }

                // Stored order is reversed for display, so the newest image comes first.
                msgs = msgs?.toList() ?: ArrayList<Message>()
                val imgList = ArrayList<String>(msgs.size)
                // 按倒序取出图片地址
                msgs.forEachIndexed { index, _ ->
                    val msgUIData = MsgConvertUtils.getMsgUiDataContent(msgs[msgs.lastIndex - index].content)
                    if (msgUIData != null) {
                        imgList.add(getImageUrl(msgUIData.imageMsg))
                    }
                }
                // binarySearch expects msgs sorted ascending by storeId. The found position is
                // mirrored into the reversed list. Example: 5 messages found at 1 give index 3.
                val index = msgs.lastIndex -
                        msgs.binarySearch {
                            data.storeId.compareTo(it.storeId)
                        }
                Pair(imgList, index)
            }
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithProvider(this, {
                        FileChooser.previewImages(context, it.first, it.second, true)
                    }, ImagePreviewLogErrorRef(ImLog))
        }
    }

    fun handleVoiceMessages(moreImageView: View, voiceMessages: List<MsgUIData>, isVolumeOff: Boolean) {

        // When the volume is off, a one-second mute hint is shown instead of playing.
        if (isVolumeOff) {
            loadingDialog.setShowAction {
                loadingDialog.showLottieState()
                loadingDialog.setLoadingImage(context.getDrawable(R.drawable.im_chat_mute_48dp))
                loadingDialog.setLoadingTitle(context.getString(R.string.im_chat_turn_up_volume))
            }
            loadingDialog.show()
            loadingDialog.postActionDelayed({
                loadingDialog.cancel()
            }, 1000L)
        } else {
            chatVoicePlayerManager.setPlaylist(voiceMessages)
            chatVoicePlayerManager.play()
        }

    }

    /**
     * PRESSED starts recording when RECORD_AUDIO is granted, and stops any playing voice first.
     * FINISH cancels. FINISH_SLIDE sends, or rejects recordings under one second.
     */
    fun handleVoiceRecordState(changeState: View, state: VoiceRecordAction.State) {

        val recordDialogAction = VoiceRecordDialogAction(this)
        when (state) {
            VoiceRecordAction.State.RECORD -> {
                // A press during an ongoing recording only refreshes the dialog.
                if (audioRecorder.isRecording()) {
                    recordDialogAction()
                } else {
                    if (chatVoicePlayerManager.playState == ChatVoicePlayerManager.PlayState.PLAYING) {
                        chatVoicePlayerManager.resetPlayback()
                    }
                    if (PermissionChecker.INSTANCE.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                        audioRecorder.start()
                        loadingDialog.setShowAction(VoiceRecordDialogRelay(recordDialogAction))
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                    } else {
                        loadingDialog.cancel()
                        ToastUtils.showRes(R.string.im_chat_record_permission_denied)
                        PermissionChecker.INSTANCE.requestPermissions(context as FragmentActivity, arrayOf(Manifest.permission.RECORD_AUDIO), null, RecordPermissionDeniedAction)
                    }
                }
            }
            VoiceRecordAction.State.MOVE -> {
                loadingDialog.showLottieState()
                loadingDialog.setLoadingImage(ResourceUtils.getDrawable(context, R.drawable.im_chat_record_cancel))
                loadingDialog.setLoadingTitle(context.getString(R.string.im_chat_record_dialog_up_cancel))
            }
            VoiceRecordAction.State.CANCEL -> {
                // Drops the pending placeholder creation so a cancelled press leaves no message.
                handler.removeMessages(1)
                audioRecorder.cancel()
                loadingDialog.cancel()
            }
            VoiceRecordAction.State.SEND -> {
                val duration = System.currentTimeMillis() - recordStartTime
                if (duration < 1000) {
                    handler.removeMessages(1)
                    loadingDialog.showLottieState()
                    loadingDialog.setLoadingImage(ResourceUtils.getDrawable(context, R.drawable.im_chat_warning))
                    loadingDialog.setLoadingTitle(context.getString(R.string.im_chat_record_too_short))
                    loadingDialog.postActionDelayed({
                        loadingDialog.cancel()
                    }, 1000L)
                    audioRecorder.cancel()
                } else {
                    // When stop returns false, finish is called and the dialog closed here.
                    if (!audioRecorder.stop()) {
                        audioRecorder.finish()
                        loadingDialog.cancel()
                    }
                }
            }
        }
    }

    /**
     * Prefers an existing local file over the remote link.
     */
    private fun getImageUrl(content: MsgImageBean): String {
        val localFileExists = content.localPath.isNotEmpty() && File(content.localPath).exists()
        return if (localFileExists) "file://" + content.localPath else content.link
    }

    fun onMultiMsgClick(moreImageView: View, data: MsgUIData) {
        val multiMsg = data.multimsg

        when (multiMsg.type) {
            "note" -> {
                openNote(context, multiMsg.id ?: "", multiMsg.noteType == "video")
            }
            "goodsDetail", "goods" -> {
                openGoods(context, multiMsg.id ?: "")
            }
            else -> {
                Routers.build(multiMsg.link).open(context)
            }
        }
    }

    /**
     * A coupon can be claimed only when not yet taken and not expired. Otherwise its link opens.
     * Server error -9001 is treated as already claimed.
     */
    fun onCouponClick(moreImageView: View, data: MsgUIData) {
        val multiMsg = data.multimsg
        val hasGet = multiMsg.hasGet ?: false
        var canGetCoupon = false
        if (!hasGet) {
            // expireTime is parsed as millis. A null value becomes "" and toLong throws on it.
            canGetCoupon = Date().time < (multiMsg.expireTime ?: "").toLong()
        }
        if (canGetCoupon) {
            chatViewModel.getCoupon(multiMsg.ruleId ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDisposable(this)
                    .subscribe({
                        if (it.errorCode == 0) {
                            ToastUtils.showText(context.getString(R.string.im_get_coupons_success))
                            markCouponGot(data)
                        } else {
                            if (!it.msg.isBlank()) {
                                ToastUtils.showText(it.msg)
                            } else {
                                ToastUtils.showText(context.getString(R.string.im_get_coupons_invalid))
                            }
                        }
                    }, {
                        if (it is ServerError && it.errorCode == -9001) {
                            markCouponGot(data)
                        }
                    })
        } else {
            Routers.build(multiMsg.link).open(moreImageView.context)
        }
    }

    /**
     * Rewrites the stored content as type 3 with hasGet set, so the taken state survives a reload.
     */
    private fun markCouponGot(data: MsgUIData) {
        data.multimsg.apply {
            hasGet = true
        }
        val msgContentBean = MsgContentBean().apply {
            this.contentType = 3
            this.content = Gson().toJson(data.multimsg)
        }
        MsgDbManager.instance()?.updateMsgContent(data.localChatId, data.localGroupChatId, data.msgUUID, Gson().toJson(msgContentBean))
        chatViewModel.updateMessage(data)
    }

    /**
     * FOLD opens the sub menu. LINK, REPLY and REQUEST act and then notify the view. Unknown types
     * are ignored.
     */
    fun onBottomMenuClick(menuView: View, config: ChatBottomConfig) {
        when (config.type) {
            "FOLD" -> {
                view.showFoldMenu(menuView, config)
            }
            "LINK" -> {
                Routers.build(config.link).open(context)
                view.onBottomMenuHandled()
            }
            "REPLY" -> {
                chatViewModel.sendMenuReply(config.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ScopeProvider.UNBOUND)
                        .subscribe(EmptyObjectConsumer, LogErrorRef(ImLog))
                view.onBottomMenuHandled()
            }
            "REQUEST" -> {
                chatViewModel.fetchCustomUrl(config.link, HashMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(ScopeProvider.UNBOUND)
                        .subscribe(EmptyConsumer, LogErrorRef(ImLog))
                view.onBottomMenuHandled()
            }
        }
    }

    fun showMsgLongPressMenu(anchorView: View, data: MsgUIData, x: Float, y: Float) {
        // Items are matched by their display text. "msgid" and "uuid" copy identifiers. The popup
        // is dismissed after every choice.
        MsgLongPressMenu.INSTANCE.showLongPressMenu(context, anchorView, data, x, y) { popWindow, list, _, position, _ ->
            val item = list[position]
            if (item == MsgLongPressMenu.INSTANCE.getLongPressOption(1)) {
                if (anchorView is TextView) {
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("chatapp", anchorView.text))
                    ToastUtils.showText(context.getString(R.string.im_message_copy_success))
                }
            } else if (item == MsgLongPressMenu.INSTANCE.getLongPressOption(4)) {
                Routers.build("xhsdiscover://report_page").withString("type", reportType())
                        .withString("source", ReportSources.source()).withString("id", data.msgId).open(context)
            } else if (item == MsgLongPressMenu.INSTANCE.getLongPressOption(2)) {
                // Stops playback before revoking or deleting the message being played.
                if (chatVoicePlayerManager.currentMessage == data) {
                    chatVoicePlayerManager.resetPlayback()
                }
                revokeMsg(data)
            } else if (item == MsgLongPressMenu.INSTANCE.getLongPressOption(3)) {
                if (chatVoicePlayerManager.currentMessage == data) {
                    chatVoicePlayerManager.resetPlayback()
                }
                updateMsgStatus(data)
            } else if (item == MsgLongPressMenu.INSTANCE.getLongPressOption(5)) {
                val page: Page = SharedUserPage(data)
                Routers.build(page.url).with(page.toBundle()).open(context)
            } else if (item == "msgid") {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val msgId = data.msgId
                clipboard.setPrimaryClip(ClipData.newPlainText("chatapp", msgId))
                view.showCopiedText(msgId)
            } else if (item == "uuid") {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val msgUUID = data.msgUUID
                clipboard.setPrimaryClip(ClipData.newPlainText("chatapp", msgUUID))
                view.showCopiedText(msgUUID)
            }
            popWindow.dismiss()
        }
    }

    private fun revokeMsg(msg: MsgUIData) {
        chatViewModel.fetchMessageContent(msg.msgId, msg.isGroupChat)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    ToastUtils.dismiss()
                    loadingDialog.setShowAction {
                        loadingDialog.showImageState()
                        ViewUtils.show(loadingDialog.findViewById<TextView>(R.id.loading_dialog_title))
                        loadingDialog.setLoadingTitle(context.getString(R.string.im_chat_when_recall))
                        ViewUtils.hide(loadingDialog.findViewById<TextView>(R.id.loading_dialog_subtitle))
                    }
                    loadingDialog.show()
                }
                .doFinally {
                    loadingDialog.dismiss()
                }
                // off the device, then off the list as a delete does (the list learns of no change in the store by itself)
                .subscribeWithProvider(this, { DeleteMsgAction(msg)(it); updateMsgStatus(msg) }, RecallMsgLogErrorRef(ImLog))
    }

    /**
     * Deletes the messages and the chat row for this peer, then resets the shared recorder's
     * callback and limit and refreshes the chat repository.
     */
    open fun clearChat() {
        MsgDbManager.instance()?.deleteMessages("$chatUserId@${AccountManager.getUserAccount().userid}")
        MsgDbManager.instance()?.deleteChat("$chatUserId@${AccountManager.getUserAccount().userid}")

        ChatRecordUtil.markChatRecord(chatUserId, false)

        audioRecorder.setCallback(null)
        audioRecorder.setMaxDuration(0)

        chatVoicePlayerManager.resetPlayback()
        ChatRepository.refresh(ChatIdConverter.convert(chatUserId))
    }

    override fun <T> dispatch(action: Action<T>) {
        when (action) {
            is InitIntentAction -> {
                bindMsgStreams(action.intent)
                loadChatInfo(action.intent)
            }
            is SendMsgAction -> pushMsg(action.content, action.type, action.payload)
            is TakePhotoAction -> requestRecordPermission()
            is PickPhotoAction -> openAlbum()
            is VoiceRecordAction -> handleVoiceRecordState(action.view, action.value)
            is PlayVoiceAction -> handleVoiceMessages(action.view2, action.playList, action.isExpanded)
            is ClickUserAction -> openVoiceRecorder()
            is ChatSettingClickAction -> openVoiceRecorder()
            is LongPressMsgAction -> showMsgLongPressMenu(action.view, action.message, action.startX, action.startY)
            is MsgItemClickAction -> resendMsg(action.message)
            is OpenMsgCardAction -> onMultiMsgClick(action.view, action.message)
            is ClickImageAction -> showImagePreview(action.view, action.message)
            is PushMsgInnerAction -> pushMsgInner(action.msg, action.content, action.command)
            is ClearChatAction -> clearChat()
            is ClickAtMeAction -> {
                Routers.build("xhsdiscover://user/${action.message.multimsg.brandId}").withString("tab", "atMe").open(action.view.context)
            }
            is MultiMsgLinkAction -> Routers.build(action.data.multimsg.link).open(action.view.context)
            is ClickCouponAction -> onCouponClick(action.view, action.message)
            is ReceiveCouponAction -> onCouponClick(action.view, action.message)
            is OpenUserProfileAction -> Routers.build("xhsdiscover://user/${action.user.userId}").open(action.view.context)
            is LoadHistoryAction -> updateUnreadBadge(action.value)
            is ClickHeartAction -> sendHeartAnimation()
            is PlayMsgAnimationAction -> sendTextWithClear(action.messageId)
            is KeyboardHeightChangeAction -> onUnreadCountChanged(action.value)
            is SwitchPanelAction -> {
                recordState = unreadBadgeHelper.nextPanelState(action.index, recordState, isQuickReplyShown, view)
            }
            is ShowQuickReplyAction -> onQuickReplyVisibility(action.view, action.isChecked)
            is RefreshQuickReplyAction -> refreshQuickReply(action.view)
            is SwitchMenuModeAction -> onInputChanged(action.value)
            is ClickBottomMenuAction -> onBottomMenuClick(action.view, action.bean)
            is ActivityResultAction -> onActivityResult(action.requestCode, action.resultCode, action.data)
        }
    }

}
