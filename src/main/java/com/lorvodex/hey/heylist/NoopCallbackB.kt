/*
 * Callback that does nothing when invoked, for callers that need some action.
 */
package com.lorvodex.hey.heylist

// 空操作回调B
object NoopCallbackB : Function0<Unit> {
    override fun invoke() {}
}
