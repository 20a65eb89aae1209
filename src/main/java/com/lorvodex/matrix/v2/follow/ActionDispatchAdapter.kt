/*
 * Wraps an ActionDispatcher as a function and forwards every received action to dispatch
 * unchanged.
 */
package com.lorvodex.matrix.v2.follow

import app.feed.track.ActionDispatcher

class ActionDispatchAdapter(private val dispatcher: ActionDispatcher) : (Any) -> Unit {
    override fun invoke(action: Any) {
        dispatcher.dispatch(action)
    }
}
