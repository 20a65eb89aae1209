/*
 * Pairs a section title with the feedback items listed under it.
 */
package app.feedback

data class FeedBackListBean(val title: String, val items: List<FeedBackItem>)
