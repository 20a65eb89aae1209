package matrix.profile.basicinfo.badge

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's badge section: the official verification mark, shown only for a verified user. */
class BadgeSectionBuilder(dependency: BadgeSectionDependency) : UserSectionBuilder<BadgeSectionBuilder.BadgeSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        view.setText(com.lorvodex.matrix.R.string.matrix_profile_official_badge)
        view.visibility = if (userInfo.getRedOfficialVerifyType() > 0) android.view.View.VISIBLE else android.view.View.GONE
    }

    interface BadgeSectionDependency : UserSectionBuilder.SectionDependency
}
