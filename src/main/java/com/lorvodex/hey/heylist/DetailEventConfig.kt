/*
 * Click-event builder step that tags the event's feed source as the detail feed.
 */
package com.lorvodex.hey.heylist

import tracker.model.FeedSource2
import tracker.model.ClickEventBuilder

// 详情事件clickBuilder
object DetailEventConfig : Function1<ClickEventBuilder, Unit> {
    override fun invoke(p1: ClickEventBuilder) {
        p1.setFeedSource( FeedSource2.hey_detail )
    }
}
