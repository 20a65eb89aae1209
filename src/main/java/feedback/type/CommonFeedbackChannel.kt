/*
 * Immutable pair of a feedback channel's id and display name.
 */
package feedback.type

data class CommonFeedbackChannel(val channelId: String, val channelName: String)
