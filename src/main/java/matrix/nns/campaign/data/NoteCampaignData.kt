/*
 * Campaign payload that groups the title, activity, user and button, each with an empty default.
 */
package matrix.nns.campaign.data

data class NoteCampaignData(
    val title: String = "",
    val activity: Activity = Activity(),
    val user: User = User(),
    val button: Button = Button(),
)
