package com.lorvodex.hey.heylist

import tracking.data.model.proto.ActionType2
import tracking.data.model.proto.EventModel.ActionBuilder
import tracking.data.model.proto.TargetType

// 帖子重试点击配置
object PostRetryClickConfig : Function1<ActionBuilder, Unit> {
    /**
     * Tags the action as a click on the post retry target.
     */
    override fun invoke(t: ActionBuilder) {
        t.setTargetType( TargetType.hey_post_retry )
        t.setActionType( ActionType2.click )
    }
}
