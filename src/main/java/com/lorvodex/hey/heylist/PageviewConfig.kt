/*
 * Action builder step that marks the tracked action as a page view.
 */
package com.lorvodex.hey.heylist

import tracker.model.ActionType2
import tracker.model.ActionBuilder

// 页面浏览配置
object PageviewConfig : Function1<ActionBuilder, Unit> {
    override fun invoke(t: ActionBuilder) {
        t.setActionType( ActionType2.pageview )
    }
}
