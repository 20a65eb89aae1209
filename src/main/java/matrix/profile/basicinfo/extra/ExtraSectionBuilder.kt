package matrix.profile.basicinfo.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.ViewBuilder
import matrix.profile.basicinfo.UserSectionComponent
import matrix.profile.basicinfo.UserSectionController
import matrix.profile.basicinfo.UserSectionLinker

/** The profile header's extra section: the user's board count. */
class ExtraSectionBuilder(dependency: ExtraSectionDependency) : ViewBuilder<TextView, UserSectionLinker, ExtraSectionBuilder.ExtraSectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    private fun render(view: TextView, userInfo: UserInfo) {
        view.text = view.context.getString(com.lorvodex.matrix.R.string.matrix_profile_extra_section, userInfo.getNboards())
    }

    interface ExtraSectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
