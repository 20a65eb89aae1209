/*
 * Action builder step that records a click on the post retry target, setting the target type
 * first.
 */
package com.lorvodex.hey.heylist

import tracker.model.ActionType2
import tracker.model.ActionBuilder
import tracker.model.TargetType

// 帖子重试点击配置
object PostRetryClickConfig : Function1<ActionBuilder, Unit> {
    override fun invoke(t: ActionBuilder) {
        t.setTargetType( TargetType.hey_post_retry )
        t.setActionType( ActionType2.click )
    }
}
