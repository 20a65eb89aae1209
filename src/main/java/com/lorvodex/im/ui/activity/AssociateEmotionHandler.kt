/*
 * Runs on the supplied looper and handles only messages whose what is -1: it hides the activity's
 * associate emotion RecyclerView and ignores every other what value.
 */
package com.lorvodex.im.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.view.ViewUtils
import com.lorvodex.im.R

class AssociateEmotionHandler(
    private val factory: AssociateHandlerFactory,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            -1 -> ViewUtils.hide(factory.activity.findViewById<RecyclerView>(R.id.rv_associate_emotion))
        }
    }
}
