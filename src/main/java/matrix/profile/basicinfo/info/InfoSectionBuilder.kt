/*
 * Shows the user's nickname and red id in one header text view, filled by a two-argument string
 * resource and redrawn on each user update.
 */
package matrix.profile.basicinfo.info

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's info section: the user's nickname and red id. */
class InfoSectionBuilder(dependency: InfoSectionDependency) : UserSectionBuilder<InfoSectionBuilder.InfoSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        // Visibility is never changed, so the row stays shown even when these values are empty.
        view.text = view.context.getString(com.lorvodex.matrix.R.string.matrix_profile_info_section, userInfo.getNickname(), userInfo.getRedId())
    }

    interface InfoSectionDependency : UserSectionBuilder.SectionDependency
}
