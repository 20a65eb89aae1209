package app.feed.model

/**
 * A feed item that shows a web page (a note of model type "webview"): its id, the page's size and its link.
 * Written from its callers (the explore presenter builds it, the operation card binder and trackers read it).
 */
data class LinkFeedItem(
    val id: String,
    val width: Int,
    val height: Int,
    val link: String
)
