package com.lorvodex.hey.heylist

import tracking.data.model.proto.FeedSource2
import tracking.data.model.proto.PageModel.ClickEventBuilder

// 合成事件clickBuilder
object ComposeEventConfig : Function1<ClickEventBuilder, Unit> {
    /**
     * Marks the click event as coming from the compose feed source.
     */
    override fun invoke(b: ClickEventBuilder) {
        b.setFeedSource(
            FeedSource2.hey_compose
        )
    }
}
