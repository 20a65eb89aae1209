/*
 * Supplies a no-op completion callback for Rx subscriptions that require an Action.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Action

object DbChangeEmptyAction : Action {
    override fun run() {
    }
}
