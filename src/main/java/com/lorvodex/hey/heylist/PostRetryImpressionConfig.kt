package com.lorvodex.hey.heylist

import tracking.data.model.proto.ActionType2
import tracking.data.model.proto.EventModel.ActionBuilder
import tracking.data.model.proto.TargetType

// 帖子重试曝光配置
object PostRetryImpressionConfig : Function1<ActionBuilder, Unit> {
    /**
     * Tags the action as an impression of the post retry target, paired with the click config.
     */
    override fun invoke(t: ActionBuilder) {
        t.setTargetType( TargetType.hey_post_retry )
        t.setActionType( ActionType2.impression )
    }
}
