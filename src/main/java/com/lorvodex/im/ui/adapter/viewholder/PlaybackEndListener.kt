/*
 * Calls onAdapterRefresh each time an animator it is attached to ends, including an end reached
 * through cancel; a null listener does nothing.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import chat.listener.MessageActionListener

class PlaybackEndListener(private val listener: MessageActionListener?) :
        AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        listener?.onAdapterRefresh()
    }
}
