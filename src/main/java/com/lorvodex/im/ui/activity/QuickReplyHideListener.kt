/*
 * On a click of any view, it asks the activity presenter to dispatch ShowQuickReplyAction for the
 * given popup with false, whichever view was clicked.
 */
package com.lorvodex.im.ui.activity

import app.chat.group.manage.ShowQuickReplyAction
import com.lorvodex.im.ui.view.ChatQuickReplyPopupView

class QuickReplyHideListener(
    private val activity: ChatActivity,
    private val popupView: ChatQuickReplyPopupView
) : Function1<android.view.View, Unit> {
    override fun invoke(p1: android.view.View) {
        activity.presenter.dispatch(ShowQuickReplyAction(popupView, false))
    }
}
