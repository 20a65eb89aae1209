package app.chat.group.manage

import com.imcore.proto.message.MessageCommand
import app.base.mvp.Action
import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import io.reactivex.functions.Consumer
import lib.common.chat.monitor.ErrorLogger

/** The chat presenter's stream error handlers: each logs the error in the IM's error log. */
internal object ChatInfoErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object UserInfoErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object ClearAnimPlayedErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object ResizeImageErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object QuickReplyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object RefreshQuickReplyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object MenuReplyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

internal object MenuRequestErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = ErrorLogger.logError(t)
}

/** Record permission refused after the chat asked for it: nothing more (the chat showed its toast before asking). */
internal object RecordPermissionDeniedAction : (Array<String>) -> Unit {
    override fun invoke(denied: Array<String>) {
    }
}

/** Sends a message already in the store over the IM link (content, and the command it carries). */
class PushMsgInnerAction(val msg: MsgUIData, val content: String, val command: MessageCommand?) : Action<MsgUIData>(msg)

/** A tap on a card message's link. */
class MultiMsgLinkAction(val view: View, val data: MsgUIData) : Action<MsgUIData>(data)
