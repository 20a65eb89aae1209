/*
 * Action builder step that records an impression of the post retry target; it differs from the
 * click step only in action type.
 */
package com.lorvodex.hey.heylist

import tracker.model.ActionType2
import tracker.model.ActionBuilder
import tracker.model.TargetType

// 帖子重试曝光配置
object PostRetryImpressionConfig : Function1<ActionBuilder, Unit> {
    override fun invoke(t: ActionBuilder) {
        t.setTargetType( TargetType.hey_post_retry )
        t.setActionType( ActionType2.impression )
    }
}
