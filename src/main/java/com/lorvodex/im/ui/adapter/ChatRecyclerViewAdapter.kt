/*
 * Renders a chat conversation as a RecyclerView list whose backing list mixes String rows and
 * MsgUIData messages. getItemViewType turns each entry into an integer code, from the message kind
 * and whether the current account sent it; ChatViewHolderFactory builds a holder for that code,
 * and onBindViewHolder picks a bind method from the holder's class. Each bind method fills in its
 * content and then runs the shared row helpers: the async avatar and name lookup, the push status
 * icon, the unread highlight, the time header and the bottom send hint. Callers must set chatUser
 * or groupChat before rows bind, because the avatar lookup reads them on a background thread at
 * bind time. User actions go out through the optional MessageActionListener, and long presses also
 * pass the raw screen coordinates of the last touch.
 */
package com.lorvodex.im.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.viewholder.ChatAtMeItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatCommonCardItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatCouponItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatHeyItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatHintItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatImageV2ItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatServerHintItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatSingleEmojiItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatStickerItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatTextItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatUserProfileItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatVoiceItemHolder
import com.lorvodex.redview.AvatarView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlin.math.abs

import app.core.account.AccountManager
import app.feature.common.core.AppComm as XhsComm
import chat.holder.ChatViewHolderFactory
import chat.binder.ImageMessageBinder
import chat.binder.StickerMessageBinder
import chat.listener.MessageActionListener
import lib.app.chat.util.CollectionEditPresenter
import lib.app.common.time.TimeUtils
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.core.theme.color.ColorUtils
import app.utils.rx.RxSchedulers
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.ViewUtils.clicks
import app.core.utils.view.ViewUtils.hide
import app.core.utils.view.ViewUtils.hideIf
import app.core.utils.view.ViewUtils.show
import app.core.utils.view.ViewUtils.showIf
import app.core.widgets.richtext.parser.MsgTextParser
import app.core.widgets.richtext.parser.items.EmojiSpanProvider

/**
 * mData is read by position in every bind and helper and is never copied, so callers change it in
 * place and then call the matching notify method; entries that are neither String nor MsgUIData
 * get view type -1.
 */
class ChatRecyclerViewAdapter(val mData: ArrayList<Any>, val listener: MessageActionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sender record used for avatar lookup when groupChat is null and the sender is not the
     * current account; if it is still null at that point, the lookup fails and the cached
     * one-to-one user record is deleted.
     */
    private var chatUser: User? = null
    /**
     * When non-null, every sender other than the current account is looked up in the message
     * database under a per-group key, whatever isGroupChat says for the message.
     */
    private var groupChat: GroupChat? = null
    /**
     * Adapter position of the unread divider; it stays at -1 until a caller sets it, and at that
     * value no row is highlighted.
     */
    var unreadDividerPosition = -1

    fun getChatUser(): User? = chatUser

    fun setChatUser(user: User?) {
        chatUser = user
    }

    fun setGroupChat(chat: GroupChat?) {
        groupChat = chat
    }

    // 自己发送的消息与对方的消息使用不同的 view type
    fun getMsgViewType(msg: MsgUIData): Int {
        // Worked example: a msgType 2 message from someone else gives 2 and the same message from
        // the current account gives 5; msgType -1, 0 and 4 give 15, 38 and 12 for either sender,
        // and any msgType not listed gives 7.
        return when (msg.msgType) {
            -1 -> 15

            0 -> 38

            // Types 1 and 8 share the text path, so msgType 8 rows are bound by bindText, which
            // adds the announcement label to them.
            1, 8 -> {
                val strMsg = msg.strMsg
                // A text counts as a lone emoji only when the parser reports emoji content with a
                // count of exactly 1; such texts get codes 29 or 28 instead of the plain text
                // codes 4 or 1.
                val parseResult = CollectionEditPresenter.parseText(strMsg, XhsComm.getAppContext())
                if (parseResult.isEmoji && parseResult.emojiCount == 1) {
                    if (AccountManager.isCurrentUser(msg.senderId)) 29 else 28
                } else {
                    if (AccountManager.isCurrentUser(msg.senderId)) 4 else 1
                }
            }

            2 -> {
                if (AccountManager.isCurrentUser(msg.senderId)) 5 else 2
            }

            3 -> {
                // Card messages are told apart by the multimsg.type string, and any type string
                // not in this list gets the generic codes 6 or 3.
                when (msg.multimsg.type) {
                    "action" -> if (AccountManager.isCurrentUser(msg.senderId)) 25 else 24
                    "coupon" -> if (AccountManager.isCurrentUser(msg.senderId)) 11 else 10
                    "goodsDetail" -> if (AccountManager.isCurrentUser(msg.senderId)) 19 else 18
                    "hey" -> if (AccountManager.isCurrentUser(msg.senderId)) 17 else 16
                    "poi" -> if (AccountManager.isCurrentUser(msg.senderId)) 33 else 32
                    "atMe" -> if (AccountManager.isCurrentUser(msg.senderId)) 8 else 9
                    "note" -> if (AccountManager.isCurrentUser(msg.senderId)) 14 else 13
                    "user" -> if (AccountManager.isCurrentUser(msg.senderId)) 23 else 22
                    "event" -> if (AccountManager.isCurrentUser(msg.senderId)) 27 else 26
                    "topic" -> if (AccountManager.isCurrentUser(msg.senderId)) 35 else 34
                    "goodsPage" -> if (AccountManager.isCurrentUser(msg.senderId)) 21 else 20
                    else -> if (AccountManager.isCurrentUser(msg.senderId)) 6 else 3
                }
            }

            4 -> 12

            7 -> {
                if (AccountManager.isCurrentUser(msg.senderId)) 31 else 30
            }

            9 -> {
                if (AccountManager.isCurrentUser(msg.senderId)) 37 else 36
            }

            else -> 7
        }
    }

    // 发送聊天消息loading并处理状态
    fun updatePushStatus(imageView: ImageView, msg: MsgUIData) {
        // Messages from other senders never show a status icon, whatever their pushStatus.
        if (!AccountManager.isCurrentUser(msg.senderId)) {
            hide(imageView)
            return
        }
        // Only -1, 0 and 2001 have their own branch; every other value, including the 1001, 1002
        // and 5000-range codes that updateSendHint handles, shows the failure icon here.
        when (msg.pushStatus) {
            -1 -> {
                imageView.setImageResource(R.drawable.im_chat_loading)
                show(imageView)
                imageView.setOnClickListener {
                    //Trap Click Item
                }
            }

            0 -> {
                hide(imageView)
            }

            // 2001 is handled like 0 here, so the icon is hidden.
            2001 -> {
                hide(imageView)
            }
            else -> {
                imageView.setImageResource(R.drawable.im_chat_push_failure_ic)
                show(imageView)
                // A tap sets the message back to -1 and redraws its row, so the loading icon
                // replaces the failure icon before the listener is called.
                imageView.setOnClickListener {
                    msg.pushStatus = -1
                    // The row is found with indexOf at tap time, not from a bound position, so
                    // rows inserted or removed after binding do not change which row is refreshed.
                    notifyItemChanged(mData.indexOf(msg))
                    listener?.onMessageCopy(it, msg)
                }

            }
        }
    }

    // 高亮item
    fun updateHighlight(headerHintLayout: LinearLayout, position: Int) {
        // Requiring a value above 0 means a divider at position 0 never highlights, just as the
        // default -1 does not.
        val shouldHighlight = unreadDividerPosition > 0 && unreadDividerPosition == position
        showIf(headerHintLayout, shouldHighlight)
    }

    // 时间戳
    fun updateTimeHeader(headerToastTextView: TextView, position: Int) {
        // Hiding first matters because holders are reused; each path below must show the header
        // again for it to appear.
        hide(headerToastTextView)

        try {
            // 最后一条消息先显示格式化时间
            if (position == mData.size - 1) {
                // Later steps can replace this formatted time with showTime or hide the header
                // again, since the method does not return here.
                val lastMessage = mData[position] as MsgUIData
                show(headerToastTextView)
                headerToastTextView.text = TimeUtils.formatTime(lastMessage.creatTime, 2)
            }
            // 检索下一条消息
            var nextMsgPos = position
            var nextMsg = position + 1
            var gapMsgPos = position
            // Walks forward in pairs from position and stops at the first neighbouring pair more
            // than five minutes apart, whose lower-index message is not msgType 0. The walk also
            // stops at the list end or at a non-MsgUIData entry. Example with creatTime in minutes
            // 0, 1, 2, 10 at indices 0 to 3: from position 0 the pair (2, 3) is 8 minutes apart,
            // so gapMsgPos becomes 2.
            while (nextMsg < mData.size && mData[nextMsg] is MsgUIData && mData[nextMsgPos] is MsgUIData) {
                val nextMessage1 = mData[nextMsgPos] as MsgUIData
                val nextMessage2 = mData[nextMsg] as MsgUIData
                // 间隔超过五分钟 且消息类型不为 0
                if (abs(nextMessage1.creatTime - nextMessage2.creatTime) > 5 * 60 * 1000 &&
                    nextMessage1.msgType != 0
                ) {
                    gapMsgPos = nextMsgPos
                    break
                }
                nextMsgPos++
                nextMsg++
            }
            // beSend is true only when the walk reached the list end without finding a gap; then
            // the last index is the target. When the walk stopped at a non-message entry,
            // gapMsgPos is still position.
            val beSend = nextMsg == mData.size
            // The target then moves back past msgType 0 messages; it can go below position, and to
            // -1 if every earlier entry is type 0, in which case the next index read throws and
            // the catch ends the method.
            var targetNextMsgPos = if (beSend) nextMsgPos else gapMsgPos
            // 向前跳过类型为 0 的消息
            while (targetNextMsgPos >= 0 && mData[targetNextMsgPos] is MsgUIData &&
                (mData[targetNextMsgPos] as MsgUIData).msgType == 0
            ) {
                targetNextMsgPos--
            }
            // Throws ClassCastException when position holds a String row, which the catch turns
            // into a silent return with the header hidden.
            val currentMessage = mData[position] as MsgUIData

            // The current message ends its time group, so it shows its own time. In the 0, 1, 2,
            // 10 example, position 2 is its own target and shows its header.
            if (targetNextMsgPos == position) {
                show(headerToastTextView)
                headerToastTextView.text = currentMessage.showTime
                return
            }

            // 从目标消息向前检索至当前消息
            var nextBigMessagePos = targetNextMsgPos
            // From the target down to position, nextBigMessage moves to any message of nonzero
            // type that is more than five minutes from the message it holds at that step, so a
            // second gap inside the range is also found.
            var nextBigMessage = mData[nextBigMessagePos] as MsgUIData
            if (nextBigMessagePos >= position) {
                while (true) {
                    val checkedMessage = mData[nextBigMessagePos] as MsgUIData
                    nextBigMessage = if (abs(nextBigMessage.creatTime - checkedMessage.creatTime) >
                        5 * 60 * 1000 && checkedMessage.msgType != 0
                    ) checkedMessage else nextBigMessage
                    if (nextBigMessagePos == position) {
                        break
                    }
                    nextBigMessagePos--
                }
            }

            // The header is hidden when a different message within five minutes covers this one.
            // In the example, positions 0 and 1 both find message 2 (2 and 1 minutes away) and are
            // hidden, so only message 2 shows a time.
            if (nextBigMessage != currentMessage && abs(nextBigMessage.creatTime - currentMessage.creatTime) <= 5 * 60 * 1000) {
                hide(headerToastTextView)
            } else {
                show(headerToastTextView)
                headerToastTextView.text = currentMessage.showTime
            }
        } catch (e: Exception) {
            // Any exception, such as a String entry or an index of -1, leaves the header as it was
            // at that moment: hidden, or showing the last row's formatted time.
            return
        }
    }

    fun updateSendHint(it: MsgUIData, bottomToastView: TextView) {
        // Each branch either shows or hides the view, so a reused holder never keeps a previous
        // message's hint.
        when (it.pushStatus) {
            1001 -> {
                show(bottomToastView)
                bottomToastView.text =
                    bottomToastView.context.getText(R.string.im_cannot_send_message_to_someone)
            }

            1002 -> {
                show(bottomToastView)
                bottomToastView.text =
                    bottomToastView.context.getText(R.string.im_banning_sending_message)
            }

            in 5000 until 6000 -> {
                // Codes 5000 to 5999 show the message's own hintMsg rather than a fixed string
                // resource.
                show(bottomToastView)
                bottomToastView.text = it.hintMsg
            }

            else -> {
                hide(bottomToastView)
            }
        }
    }

    // 用户头像和昵称
    fun loadUserAvatar(
        userAvatarView: AvatarView,
        userName: TextView,
        senderId: String,
        isGroupChat: Boolean
    ) {
        // The tag is written before the lookup starts, so a holder rebound to another sender
        // changes it and both result callbacks below skip their updates.
        userName.tag = senderId
        // Clears the avatar and name and removes both avatar listeners, so a row whose lookup
        // failed has no user to hand to the listener.
        val errorConsumer: (Throwable) -> Unit = {
            if (userName.tag == senderId) {
                userAvatarView.setAvatar(ImageRequest("", shape = ImageShape.CIRCLE), "", "")
                userName.text = ""
                userAvatarView.setOnClickListener(null)
                userAvatarView.setOnLongClickListener(null)
            }
        }

        // The lookup runs on the io scheduler and the result arrives on the main thread; the
        // subscription is not bound to any lifecycle (UNBOUND), so a late result is dropped when
        // the views have since been bound to another sender.
        Observable.create<User> {
            // The current account is never looked up in the database; a User is built from the
            // account fields, with the friend, mute and block flags all false.
            var tmpUser: User? = null
            if (AccountManager.isCurrentUser(senderId)) {
                // 因为找不到用户 所以需要自行组装
                tmpUser = User()
                tmpUser.userId = AccountManager.currentAccount.userid
                tmpUser.nickname = AccountManager.currentAccount.nickname
                tmpUser.avatar = AccountManager.currentAccount.avatar
                tmpUser.officialVerifyType = AccountManager.currentAccount.redOfficialVerifyType
                tmpUser.isFriend = false
                tmpUser.isMute = false
                tmpUser.isBlock = false
            } else if (groupChat != null) {
                // The group cache key has the form sender#groupId@currentUserId; getInstance() or
                // getUser returning null leads to the missing-user path below.
                tmpUser = MsgDbManager.getInstance()?.getUser(
                    "$senderId#${groupChat?.groupId}@${AccountManager.currentAccount.userid}"
                )
            } else {
                // For one-to-one chats, every non-self sender gets the single chatUser, whatever
                // senderId is.
                tmpUser = chatUser
            }
            // A missing user triggers removal of the stale group or chat user record, then an
            // error that makes errorConsumer clear the avatar and name views.
            if (tmpUser == null) {
                // The record removed is chosen by isGroupChat, while the lookup above was chosen
                // by whether groupChat is set; the one-to-one key has the form
                // sender@currentUserId.
                if (isGroupChat) {
                    groupChat?.let { chat ->
                        MsgDbManager.getInstance()?.database()?.userDataCacheDao()?.delete("$senderId#${chat.groupId}@${AccountManager.currentAccount.userid}")
                    }
                } else {
                    MsgDbManager.getInstance()?.database()?.userDataCacheDao()?.delete("$senderId@${AccountManager.currentAccount.userid}")
                }
                it.onError(NullPointerException("null user"))
            } else {
                it.onNext(tmpUser)
            }
        }
            .subscribeOn(RxSchedulers.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    ScopeProvider.UNBOUND
                )
            )
            .subscribe({ user ->
                if (userName.tag != senderId) return@subscribe
                userAvatarView.setAvatar(
                    ImageRequest(
                        user.avatar,
                        shape = ImageShape.CIRCLE
                    ), user.userId, user.nickname
                )
                userAvatarView.setOnClickListener { this.listener?.onUserLongClick(it, user) }
                userAvatarView.setOnLongClickListener {
                    this.listener?.onUserClick(it, user)
                    true
                }
                userName.text = user.nickname
                // The name stays visible only for other senders in group chats.
                hideIf(userName, AccountManager.isCurrentUser(senderId) || !isGroupChat)
                // 自己头像不显示用户昵称 对方头像的话要根据是否群聊
                // 顶部留白7dp
                val lp = userAvatarView.layoutParams as RelativeLayout.LayoutParams
                // Example: another sender in a group chat gets a top margin of dp(7); the current
                // account, or any one-to-one row, gets 0, and this resets the margin on reused
                // holders.
                lp.topMargin =
                    if (AccountManager.isCurrentUser(senderId)) 0 else (if (isGroupChat) ScreenUtils2.dp(7f) else 0)
                userAvatarView.layoutParams = lp
            }, errorConsumer)
    }

    /**
     * Every bind method reads the item with a safe cast and returns at once for a non-message
     * entry, leaving the holder as it was last bound.
     */
    fun bindAtMe(viewHolder: ChatAtMeItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        viewHolder.atmeDesc.text = item.multimsg.desc
        loadUserAvatar(viewHolder.userAvatarView, viewHolder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(viewHolder.pushStatusView, item)
        updateHighlight(viewHolder.headerHint, position)
        updateTimeHeader(viewHolder.headerToast, position)
        updateSendHint(item, viewHolder.bottomToast)
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot).setOnClickListener {
            this.listener?.onMessageReadReceipt(
                it,
                item
            )
        }
    }

    /**
     * ChatCommonCardItemHolder fills its own content and click handling; the adapter adds only the
     * shared row helpers.
     */
    fun bindCommonCard(holder: ChatCommonCardItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        holder.bindByType(item)
        holder.bindClickListeners(this.listener, item)
        loadUserAvatar(holder.avatarView, holder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(holder.pushStatusView, item)
        updateHighlight(holder.headerHint, position)
        updateTimeHeader(holder.headerToast, position)
        updateSendHint(item, holder.bottomToast)
    }

    /**
     * The holder's bindData runs first, then the shared helpers, then the two click listeners,
     * which are replaced on every bind.
     */
    fun bindCoupon(viewHolder: ChatCouponItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        viewHolder.bindData(item)
        loadUserAvatar(viewHolder.userAvatarView, viewHolder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(viewHolder.pushStatusView, item)
        updateHighlight(viewHolder.headerHint, position)
        updateTimeHeader(viewHolder.headerToast, position)
        updateSendHint(item, viewHolder.bottomToast)
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot).setOnClickListener {
            this.listener?.onMessageDelete(
                it,
                item
            )
        }
        viewHolder.jumpBtnLayout.setOnClickListener { this.listener?.onMessageForward(it, item) }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindHey(viewHolder: ChatHeyItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        viewHolder.bind(item)
        loadUserAvatar(viewHolder.userAvatarView, viewHolder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(viewHolder.pushStatusView, item)
        updateHighlight(viewHolder.headerHint, position)
        updateTimeHeader(viewHolder.headerToast, position)
        updateSendHint(item, viewHolder.bottomToast)
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot).setOnClickListener {
            this.listener?.onMessageResend(
                it,
                item
            )
        }
        // 记录触摸位置，供长按时使用
        var touchX = 0f
        // The touch coordinates are locals captured by this bind's listeners, so each rebind
        // starts again at 0 and a long press reports the most recent touch on this view.
        var touchY = 0f
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot).setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            // Returning false leaves the event unconsumed, so the view still detects its own
            // clicks and long presses after the coordinates are stored.
            false
        }
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
            .setOnLongClickListener {
                this.listener?.onMessageTouch(
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot),
                    item,
                    touchX,
                    touchY
                )
                true
            }
    }

    /**
     * Hint rows have no avatar, push status or send hint; only the highlight and time header are
     * applied.
     */
    fun bindHint(holder: ChatHintItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        holder.bind(item)
        updateHighlight(holder.headerHint, position)
        updateTimeHeader(holder.headerToast, position)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindImage(holder: ChatImageV2ItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        // ImageMessageBinder fills the image content before the shared helpers run, which matches
        // the order used for stickers.
        ImageMessageBinder.bindImageMessage(holder, item)
        loadUserAvatar(holder.userAvatarView, holder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(holder.pushStatusView, item)
        updateHighlight(holder.headerHint, position)
        updateTimeHeader(holder.headerToast, position)
        updateSendHint(item, holder.bottomToast)
        var touchX = 0f
        var touchY = 0f
        holder.chatContentImageView.setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            false
        }
        holder.chatContentImageView.setOnLongClickListener {
            this.listener?.onMessageTouch(it, item, touchX, touchY)
            true // 这里要传true，否则会出发点击事件
        }
        //点击图片，响应回复
        clicks(holder.chatContentImageView, Consumer<Any> {
            this.listener?.onMessageReply(holder.chatContentImageView, item)
        })
    }

    /**
     * Server hint rows show strMsg as plain text with no emoji parsing and no listeners.
     */
    fun bindServerHint(holder: ChatServerHintItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        updateHighlight(holder.headerHint, position)
        updateTimeHeader(holder.headerToast, position)
        holder.serverHintTextView.text = item.strMsg
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindSingleEmoji(viewHolder: ChatSingleEmojiItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        loadUserAvatar(viewHolder.userAvatarView, viewHolder.userName, item.senderId, item.isGroupChat)
        // The text goes through the emoji span parser, so emoji codes in strMsg are drawn as emoji
        // spans.
        viewHolder.singleEmojiView.text = MsgTextParser(viewHolder.itemView.context, false).apply {
            addParserItem(EmojiSpanProvider(viewHolder.itemView.context, true))
        }.parseStr2Spannable(viewHolder.itemView.context, item.strMsg)
        // The negative right padding is applied only to a single emoji that the presenter also
        // reports as large; every other case resets the padding to zero for reused holders.
        val parseResult = CollectionEditPresenter.parseText(item.strMsg, viewHolder.itemView.context)
        if (parseResult.isEmoji && parseResult.emojiCount == 1 && CollectionEditPresenter
                .isLargeEmojiText(item.strMsg, viewHolder.itemView.context)
        ) {
            viewHolder.singleEmojiView.setPadding(0, 0, ScreenUtils2.dp(-12f), 0)
        } else {
            viewHolder.singleEmojiView.setPadding(0, 0, 0, 0)
        }
        updatePushStatus(viewHolder.pushStatusView, item)
        updateHighlight(viewHolder.headerHint, position)
        updateTimeHeader(viewHolder.headerToast, position)
        updateSendHint(item, viewHolder.bottomToast)
        var touchX = 0f
        var touchY = 0f
        viewHolder.singleEmojiView.setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            false
        }
        viewHolder.singleEmojiView.setOnLongClickListener {
            this.listener?.onMessageTouch(viewHolder.singleEmojiView, item, touchX, touchY)
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindSticker(holder: ChatStickerItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        StickerMessageBinder.bindStickerMessage(holder, item)
        loadUserAvatar(holder.userAvatarView, holder.userName, item.senderId, item.isGroupChat)
        updatePushStatus(holder.pushStatusView, item)
        updateHighlight(holder.headerHint, position)
        updateTimeHeader(holder.headerToast, position)
        updateSendHint(item, holder.bottomToast)
        var touchX = 0f
        var touchY = 0f
        holder.chatStickerView.setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            false
        }
        holder.chatStickerView.setOnLongClickListener {
            this.listener?.onMessageTouch(it, item, touchX, touchY)
            true
        }
        //点击图片，响应回复
        clicks(holder.chatStickerView, Consumer<Any> {
            this.listener?.onMessageReply(holder.chatStickerView, item)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindText(viewHolder: ChatTextItemHolder, position: Int) {
        val item = mData[position] as? MsgUIData ?: return
        loadUserAvatar(viewHolder.userAvatarView, viewHolder.userName, item.senderId, item.isGroupChat)
        val strMsg = item.strMsg
        val parseResult = CollectionEditPresenter.parseText(strMsg, viewHolder.itemView.context)
        // The bubble background is chosen by comparing senderId with the current account's user id
        // directly, not through isCurrentUser.
        viewHolder.chatContentView.background =
            if (item.senderId == AccountManager.currentAccount.userid) ColorUtils.getDrawable(R.drawable.im_chat_right_text_item_bg) else ColorUtils.getDrawable(R.drawable.im_chat_text_item_bg)
        // Texts of one to five emojis get 24sp text and 7dp vertical padding, and everything else
        // gets 15sp and 11dp. Both branches set both values because holders are reused, and the
        // side padding is kept.
        if (parseResult.isEmoji && parseResult.emojiCount in 1..5) {
            with(viewHolder.chatContentView) {
                setPadding(paddingLeft, ScreenUtils2.dp(7f), paddingRight, ScreenUtils2.dp(7f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp(24f).toFloat())
            }
        } else {
            with(viewHolder.chatContentView) {
                setPadding(paddingLeft, ScreenUtils2.dp(11f), paddingRight, ScreenUtils2.dp(11f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils2.sp(15f).toFloat())
            }
        }
        // For msgType 8 the announcement label and a newline come before the text, so the label
        // starts at index 0 of the parsed string.
        val tmpText = when (item.msgType) {
            8 -> "${viewHolder.itemView.context.getString(R.string.im_group_chat_announcement_text)}\n${item.strMsg}"
            else -> item.strMsg
        }
        viewHolder.chatContentView.text =
            MsgTextParser(
                viewHolder.itemView.context,
                false
            ).apply {
                addParserItem(
                    EmojiSpanProvider(viewHolder.itemView.context, true)
                )
            }.parseStr2Spannable(
                viewHolder.itemView.context,
                tmpText
            ).apply {
                when (item.msgType) {
                    8 -> {
                        // Bolds the announcement label, using the label's length in the current
                        // locale's string.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0, viewHolder.itemView.context.getString(R.string.im_group_chat_announcement_text).length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    else -> Unit
                }
            }
        // This listener always returns true, so drawing continues; it removes itself after the
        // first pre-draw pass.
        viewHolder.chatContentView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewHolder.chatContentView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        // The shared helpers run after the text is set; the time header reads only mData, so their
        // order does not change the result.
        updatePushStatus(viewHolder.pushStatusView, item)
        updateHighlight(viewHolder.headerHint, position)
        updateTimeHeader(viewHolder.headerToast, position)
        updateSendHint(item, viewHolder.bottomToast)
        var touchX = 0f
        var touchY = 0f
        viewHolder.chatContentView.setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            false
        }
        viewHolder.chatContentView.setOnLongClickListener {
            this.listener?.onMessageTouch(viewHolder.chatContentView, item, touchX, touchY)
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindUserProfile(holder: ChatUserProfileItemHolder, position: Int) {
        // Unlike most binders, the profile content is bound after the shared helpers; bindProfile
        // gets only the multimsg part of the message.
        val item = mData[position] as? MsgUIData ?: return
        loadUserAvatar(holder.avatarView, holder.userNameView, item.senderId, item.isGroupChat)
        updatePushStatus(holder.pushStatusView, item)
        updateHighlight(holder.headerHintLayout, position)
        updateTimeHeader(holder.headerToastView, position)
        updateSendHint(item, holder.bottomToastView)
        holder.bindProfile(item.multimsg)
        holder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot).setOnClickListener {
            this.listener?.onMessageAvatarClick(it, item)
        }
        var touchX = 0f
        var touchY = 0f
        holder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
            .setOnTouchListener { _, event ->
                touchX = event.rawX
                touchY = event.rawY
                false
            }
        holder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot)
            .setOnLongClickListener {
                this.listener?.onMessageTouch(
                    holder.itemView.findViewById<RelativeLayout>(R.id.chatContentRoot),
                    item,
                    touchX,
                    touchY
                )
                true
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindVoice(holder: ChatVoiceItemHolder, position: Int) {
        // Voice holders bind their own content and click listeners; the adapter adds the avatar
        // and the shared row helpers.
        val item = mData[position] as? MsgUIData ?: return
        holder.bindVoiceMessage(item)
        holder.bindClickListeners(this.listener, item)
        loadUserAvatar(holder.avatarView, holder.userNameView, item.senderId, item.isGroupChat)
        updatePushStatus(holder.pushStatusView, item)
        updateHighlight(holder.headerHintLayout, position)
        updateTimeHeader(holder.headerToastView, position)
        updateSendHint(item, holder.bottomToastView)
    }

    override fun getItemCount(): Int = mData.size

    /**
     * String rows get code 0 and unknown entries -1; each MsgUIData gets the code from
     * getMsgViewType, and the factory receives these codes in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = mData[position]) {
            is String -> 0
            is MsgUIData -> getMsgViewType(item)
            else -> -1
        }
    }

    /**
     * Binding is chosen by the holder's class, not by view type, so a code that the factory maps
     * to a class not listed below is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Set on every row first; child views that a bind method gives their own click listener
        // handle taps on those views themselves.
        holder.itemView.setOnClickListener { this.listener?.onItemClick(it) }

        when (holder) {
            //文字
            is ChatTextItemHolder -> {
                bindText(holder, position)
            }
            //礼券
            is ChatCouponItemHolder -> {
                bindCoupon(holder, position)
            }
            //艾特我
            is ChatAtMeItemHolder -> {
                bindAtMe(holder, position)
            }
            //系统灰色吐司
            is ChatHintItemHolder -> {
                bindHint(holder, position)
            }
            // 服务器发来的气泡消息
            is ChatServerHintItemHolder -> {
                bindServerHint(holder, position)
            }
            // 嘿嘿表态
            is ChatHeyItemHolder -> {
                bindHey(holder, position)
            }
            //用户信息
            is ChatUserProfileItemHolder -> {
                bindUserProfile(holder, position)
            }
            //单个表情
            is ChatSingleEmojiItemHolder -> {
                bindSingleEmoji(holder, position)
            }
            //表情
            is ChatStickerItemHolder -> {
                bindSticker(holder, position)
            }
            //图片
            is ChatImageV2ItemHolder -> {
                bindImage(holder, position)
            }
            //聊天卡片
            is ChatCommonCardItemHolder -> {
                bindCommonCard(holder, position)
            }
            // 语音
            is ChatVoiceItemHolder -> {
                bindVoice(holder, position)
            }
            else -> {
                // do nothing
            }
        }

    }

    /**
     * A new factory is built for each holder; the layout for each view type code is decided there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatViewHolderFactory(parent, viewType).createViewHolder()
    }
}
