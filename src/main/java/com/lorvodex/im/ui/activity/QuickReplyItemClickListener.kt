/*
 * Handles a tap on a quick reply item in three steps. It dispatches ShowQuickReplyAction with
 * false for the popup, then dispatches SendMsgAction carrying the item's content, then records a
 * quick_reply panel click.
 */
package com.lorvodex.im.ui.activity

import app.chat.group.manage.SendMsgAction
import app.chat.group.manage.ShowQuickReplyAction
import com.lorvodex.im.ui.view.ChatQuickReplyPopupView
import com.lorvodex.im.utils.track.ChatTrackUtils

class QuickReplyItemClickListener(
    private val activity: ChatActivity,
    private val popupView: ChatQuickReplyPopupView
) : Function2<android.view.View, com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean, Unit> {
    override fun invoke(p1: android.view.View, p2: com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean) {
        // This runs before the send, so the presenter receives the popup action ahead of the
        // message action.
        activity.presenter.dispatch(ShowQuickReplyAction(popupView, false))
        activity.presenter.dispatch(SendMsgAction(p2.content, 1))
        ChatTrackUtils.companion.trackPanelClick("quick_reply")
    }
}
