/*
 * Drives a share-to-chat screen: it reads the shared item from the launching intent, lists share
 * targets through an activity-scoped ShareListViewModel, and sends the item once the user confirms
 * a target. A LaunchIntentAction must come first, because it sets shareData and shareId and
 * registers the list observers; the search actions then page or filter that list. A
 * ShareTargetAction opens a ShareDialog whose confirm callback turns shareData into a message and
 * sends it to one user or to a group. The item goes out first and any typed text follows as a
 * separate message.
 */
package app.chat.group.manage

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.chat.home.ShareTracker
import app.chat.menu.ShareConfirmListener
import app.chat.menu.ShareDialog
import com.google.gson.Gson
import com.lorvodex.chatbase.bean.MsgMultiBean
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.ShareTargetBean
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.entities.MultiItemBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.chat.MsgUserBean
import com.lorvodex.entities.chat.ShareGoodsToChatBean
import com.lorvodex.entities.chat.SharePagesToChatBean
import com.lorvodex.entities.chat.ShareToChatBean
import com.lorvodex.entities.chat.ShareUserToChatBean
import com.lorvodex.im.R
import com.lorvodex.im.ui.viewmodel.ShareListViewModel
import groupchat.view.InputView
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import app.core.chat.message.MessageSender
import app.core.chat.message.MsgConstants
import app.core.widgets.toast.ToastUtils
import app.core.utils.storage.KeyValueStore
import app.base.mvp.Action
import app.base.mvp.BasePresenter

/**
 * 分享到聊天的presenter
 */
class ShareToChatPresenter(val shareView: InputView, val context: Context) : BasePresenter() {

    /**
     * Created on first use and scoped to shareView's activity, so every action handled here works
     * on the same list state.
     */
    private val mViewModel by lazy { ViewModelProvider(shareView.activity).get(ShareListViewModel::class.java) }

    /**
     * Written only by handleIntent; if a dialog is confirmed before any intent was handled, it
     * stays null and nothing is sent.
     */
    var shareData: Parcelable? = null
        private set
    /**
     * True while a non-empty user search keyword is active; it decides both how more rows are
     * paged and what an empty list shows.
     */
    private var searchActive = false
    /**
     * Stays empty for ShareToChatBean and for unrecognized data.
     */
    private var shareId: String = ""

    /**
     * Writes the note's fields into the given message and returns that same object; avatar and
     * image both come from note.user.image.
     */
    private fun fillNoteMessage(message: MsgMultiBean, note: NoteItemBean) =
        message.apply {
            title = note.shareInfo.title
            noteType = note.type
            cover = note.shareInfo.image
            image = note.shareInfo.image
            id = note.id
            type = "note"
            val noteUser = MsgUserBean()

            noteUser.nickname = note.user.nickname
            noteUser.avatar = note.user.image
            noteUser.officalVerifyType = note.user.redOfficialVerifyType
            noteUser.id = note.user.id
            noteUser.image = note.user.image

            this.user = noteUser
        }

    private fun goodsToMessage(data: ShareGoodsToChatBean) = MsgMultiBean().apply {
        title = data.desc
        content = ""
        desc = data.brandName
        type = data.type
        image = data.image
        cover = data.image
        avatar = data.avatar
        brandName = data.brandName
        officialVerifyType = data.officialVerifyType
        price = data.price
        id = data.id
    }

    private fun pagesToMessage(data: SharePagesToChatBean) = MsgMultiBean().apply {
        // The brand name and description are joined with no separator, so "A" and "B" give "AB".
        title = data.brandName + data.desc
        // A noteNum of 12 gives "12篇笔记" in both content and desc.
        content = "${data.noteNum}篇笔记"
        desc = "${data.noteNum}篇笔记"
        type = data.type
        image = data.image
        cover = data.image
        brandName = data.brandName
        noteNum = data.noteNum
        rankTitle = data.rankTitle
        rankType = data.rankType
        ranking = data.ranking
        link = data.link
        id = data.id
    }

    private fun shareToMessage(data: ShareToChatBean) = MsgMultiBean().apply {
        title = data.title
        // A null content becomes an empty string in both content and desc.
        content = data.content ?: ""
        desc = data.content ?: ""
        type = data.type
        link = data.link
        user = data.sendUser
        image = data.image
        cover = data.cover
    }

    private fun userToMessage(data: ShareUserToChatBean) = MsgMultiBean().apply {
        title = data.userName
        content = data.desc
        desc = data.desc
        type = data.type
        image = data.avatar
        cover = data.avatar
        avatar = data.avatar
        officialVerifyType = data.officialVerifyType
        redOfficialVerifyShowIcon = data.redOfficialVerifyShowIcon
        officialVerifyContent = data.officialVerifyContent
        notes = data.notes
        fans = data.fans
        background = data.background
        redNumber = data.redNumber
        id = data.userId;
        // The link is the fixed scheme prefix with userId appended.
        link = "xhsdiscover://user/${data.userId}"
    }

    /**
     * Each branch evaluates to Unit, which is the result of the when expression.
     */
    override fun <T> handleAction(action: Action<T>) = when (action) {
        is LaunchIntentAction -> {
            handleIntent(action.intent)
        }
        is ContactSearchKeywordAction -> {
            // Paging follows whichever list is showing: search results while a search is active,
            // friends otherwise.
            if (searchActive) {
                mViewModel.loadMoreSearch(action.keyword)
            } else {
                mViewModel.loadMoreFriends()
            }
        }
        is UserSearchKeywordAction -> {
            // An empty keyword ends the search and republishes the default share list; any other
            // keyword starts a user search.
            if (action.keyword.isEmpty()) {
                searchActive = false
                mViewModel.publishShareList()
            } else {
                searchActive = true
                mViewModel.searchUsers(action.keyword)
            }
            Unit
        }
        is ShareTargetAction -> {
            showShareDialog(action.target)
        }
        else -> Unit
    }

    private fun handleIntent(intent: Intent) {
        // The result is null when the extra is missing or holds no Parcelable.
        shareData = intent.getParcelableExtra("data")

        // The id depends on the concrete type; ShareToChatBean has no entry here, so it falls
        // through to an empty id.
        shareId = when {
            shareData is NoteItemBean -> (shareData as NoteItemBean).id
            shareData is ShareUserToChatBean -> (shareData as ShareUserToChatBean).userId
            shareData is SharePagesToChatBean -> (shareData as SharePagesToChatBean).id
            shareData is ShareGoodsToChatBean -> (shareData as ShareGoodsToChatBean).id
            shareData is MsgUIData -> (shareData as MsgUIData).msgId
            else -> ""
        }

        // The tip comes from the "title" query parameter of the intent's data URI and defaults to
        // "分享至" when there is no URI or no such parameter.
        val title = intent.data?.getQueryParameter("title") ?: "分享至"

        shareView.showTip(title)

        // Clears the stored target id before any target is chosen; confirm writes it back only
        // when it cannot build a message.
        KeyValueStore.getInstance().putString("shareToUserId", "")

        // A null list is ignored. An empty list shows the empty state during a search and a
        // refresh otherwise. A non-empty list is shown for selection. Every handled intent adds
        // another observer.
        mViewModel.showList.observe(shareView.activity, androidx.lifecycle.Observer { list: ArrayList<Any>? ->
            list?.let { if (it.isEmpty()) {
                if (searchActive) {
                    shareView.showEmpty()
                } else {
                    shareView.refreshList()
                }
            } else {
                shareView.showSelection(it)
            } }
        })
        // Forwards each non-null noMore value to shareView.setSendEnabled.
        mViewModel.noMore.observe(shareView.activity, androidx.lifecycle.Observer { it?.let { shareView.setSendEnabled(it) } })
        // Starts loading only after both observers are attached.
        mViewModel.refresh()
    }

    private fun showShareDialog(shareTarget: ShareTargetBean) {
        ShareTracker.INSTANCE.trackShareAttempt(shareTarget.id, shareId)

        // The dialog receives the shared item and the chosen target.
        val dialog = ShareDialog(context, shareData, shareTarget)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setListener(object : ShareConfirmListener {
            override fun confirm(content: String) {
                ShareTracker.INSTANCE.trackShareCancel(shareTarget.id, shareId, content)
                // Builds a MsgMultiBean for each known bean type and passes MsgUIData through
                // unchanged; null or any other type yields null.
                val message = when {
                    shareData is NoteItemBean -> MsgMultiBean().apply {
                        val note = shareData as NoteItemBean
                        fillNoteMessage(this, note)
                    }
                    shareData is ShareToChatBean -> {
                        val share = shareData as ShareToChatBean
                        // Only ShareToChatBean types listed in the channel share types can be
                        // sent.
                        if (MsgConstants.getChannelShareTypes().contains(share.type)) {
                            shareToMessage(share)
                        } else {
                            shareView.setVoiceEnabled(false)
                            ToastUtils.showRes(R.string.im_share_to_chat_type_error)
                            // Leaves confirm early, so the dialog stays open, voice input stays
                            // disabled and nothing is sent.
                            return
                        }
                    }
                    shareData is ShareUserToChatBean -> {
                        val share = shareData as ShareUserToChatBean
                        userToMessage(share)
                    }
                    shareData is SharePagesToChatBean -> {
                        val share = shareData as SharePagesToChatBean
                        pagesToMessage(share)
                    }
                    shareData is ShareGoodsToChatBean -> {
                        val share = shareData as ShareGoodsToChatBean
                        goodsToMessage(share)
                    }
                    shareData is MsgUIData -> {
                        val share = shareData as MsgUIData
                        share
                    }
                    else -> null
                }
                // A message is null only when shareData is null or of an unhandled type.
                if (message != null) {
                    if (message is MsgMultiBean) {
                        // Type 1 sends to a single user and type 2 to a group; any other value
                        // sends nothing, shows no toast, yet still dismisses the dialog.
                        when (shareTarget.type) {
                            1 -> {
                                // The item goes out as JSON with message type 3; the typed text,
                                // if any, follows as type 1.
                                MessageSender.sendMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id,
                                    Gson().toJson(message), 3)
                                if (content.isNotEmpty()) {
                                    MessageSender.sendMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id, content, 1)
                                }
                                ToastUtils.showText(context.getString(R.string.im_share_success))
                            }
                            2 -> {
                                MessageSender.sendGroupMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id,
                                    Gson().toJson(message), shareTarget.targetName, 3)
                                if (content.isNotEmpty()) {
                                    MessageSender.sendGroupMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id, content, shareTarget.targetName, 1)
                                }
                                ToastUtils.showText(context.getString(R.string.im_share_success))
                            }
                        }
                    } else if (message is MsgUIData) {
                        // Same target dispatch as above, but the original message content is
                        // resent with its own msgType.
                        when (shareTarget.type) {
                            1 -> {
                                MessageSender.sendMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id,
                                    MsgConvertUtils.getOriginContentFromMsgUiData(message), message.msgType)
                                if (content.isNotEmpty()) {
                                    MessageSender.sendMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id, content, 1)
                                }
                                ToastUtils.showText(context.getString(R.string.im_share_success))
                            }
                            2 -> {
                                MessageSender.sendGroupMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id,
                                    MsgConvertUtils.getOriginContentFromMsgUiData(message), shareTarget.targetName, message.msgType)
                                if (content.isNotEmpty()) {
                                    MessageSender.sendGroupMessage((AccountManager.getUser() as UserAccount).userid, shareTarget.id, content, shareTarget.targetName, 1)
                                }
                                ToastUtils.showText(context.getString(R.string.im_share_success))
                            }
                        }
                    }
                } else {
                    // Keeps the chosen target id in the key-value store when no message could be
                    // built.
                    KeyValueStore.getInstance().putString("shareToUserId", shareTarget.id)
                }
                // Reached on every confirm path except the early return for an unsupported share
                // type.
                dialog.dismiss()
                shareView.setVoiceEnabled(true)
            }

            // Tracks the cancel together with whatever text was typed; nothing is sent.
            override fun onCancel(content: String) {
                ShareTracker.INSTANCE.trackShareCancel(shareTarget.id, shareId, content)
            }

        })
        dialog.show()
    }
}
