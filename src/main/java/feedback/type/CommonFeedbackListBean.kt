/*
 * Immutable titled list of AdsTrackParams items for common feedback.
 */
package feedback.type

data class CommonFeedbackListBean(val title: String, val items: List<AdsTrackParams>)
