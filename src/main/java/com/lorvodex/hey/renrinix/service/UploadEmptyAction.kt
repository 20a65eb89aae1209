/*
 * Gives Rx upload subscriptions a completion callback that does nothing.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Action

object UploadEmptyAction : Action {
    override fun run() {
    }
}
