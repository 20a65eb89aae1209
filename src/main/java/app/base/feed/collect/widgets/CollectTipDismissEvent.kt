package app.base.feed.collect.widgets

/**
 * The collect-success tip hid itself (its time on screen ran out).
 */
class CollectTipDismissEvent
