/*
 * Each call builds a new AssociateEmotionHandler bound to the activity's main looper.
 */
package com.lorvodex.im.ui.activity

class AssociateHandlerFactory(val activity: ChatActivity) : Function0<AssociateEmotionHandler> {
    override fun invoke(): AssociateEmotionHandler = AssociateEmotionHandler(this, activity.mainLooper)
}
