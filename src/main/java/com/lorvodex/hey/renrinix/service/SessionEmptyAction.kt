/*
 * Gives Rx session subscriptions a completion callback that does nothing.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Action

object SessionEmptyAction : Action {
    override fun run() {
    }
}
