package com.lorvodex.hey.heylist

import tracking.data.model.proto.ActionType2
import tracking.data.model.proto.EventModel.ActionBuilder

// 页面浏览配置
object PageviewConfig : Function1<ActionBuilder, Unit> {
    /**
     * Sets only the pageview action type; other fields stay as the builder has them.
     */
    override fun invoke(t: ActionBuilder) {
        t.setActionType( ActionType2.pageview )
    }
}
