package com.lorvodex.hey.heylist

import tracking.data.model.proto.FeedSource2
import tracking.data.model.proto.PageModel.ClickEventBuilder

// 详情事件clickBuilder
object DetailEventConfig : Function1<ClickEventBuilder, Unit> {
    /**
     * Marks the click event as coming from the detail feed source.
     */
    override fun invoke(p1: ClickEventBuilder) {
        p1.setFeedSource( FeedSource2.hey_detail )
    }
}
