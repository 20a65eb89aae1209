package matrix.profile.basicinfo.badge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.ViewBuilder
import matrix.profile.basicinfo.UserSectionComponent
import matrix.profile.basicinfo.UserSectionController
import matrix.profile.basicinfo.UserSectionLinker

/** The profile header's badge section: the official verification mark, shown only for a verified user. */
class BadgeSectionBuilder(dependency: BadgeSectionDependency) : ViewBuilder<TextView, UserSectionLinker, BadgeSectionBuilder.BadgeSectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    private fun render(view: TextView, userInfo: UserInfo) {
        view.setText(com.lorvodex.matrix.R.string.matrix_profile_official_badge)
        view.visibility = if (userInfo.getRedOfficialVerifyType() > 0) android.view.View.VISIBLE else android.view.View.GONE
    }

    interface BadgeSectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
