package matrix.profile.basicinfo.info

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.ViewBuilder
import matrix.profile.basicinfo.UserSectionComponent
import matrix.profile.basicinfo.UserSectionController
import matrix.profile.basicinfo.UserSectionLinker

/** The profile header's info section: the user's nickname and red id. */
class InfoSectionBuilder(dependency: InfoSectionDependency) : ViewBuilder<TextView, UserSectionLinker, InfoSectionBuilder.InfoSectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    private fun render(view: TextView, userInfo: UserInfo) {
        view.text = view.context.getString(com.lorvodex.matrix.R.string.matrix_profile_info_section, userInfo.getNickname(), userInfo.getRedId())
    }

    interface InfoSectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
