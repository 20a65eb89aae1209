package app.base.feed.collect.widgets

/**
 * The collect-success tip itself was tapped: the user's boards open.
 */
class CollectTipClickEvent
