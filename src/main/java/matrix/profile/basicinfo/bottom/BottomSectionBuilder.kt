package matrix.profile.basicinfo.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.ViewBuilder
import matrix.profile.basicinfo.UserSectionComponent
import matrix.profile.basicinfo.UserSectionController
import matrix.profile.basicinfo.UserSectionLinker

/** The profile header's bottom section: the user's description, under the info block (empty: gone). */
class BottomSectionBuilder(dependency: BottomSectionDependency) : ViewBuilder<TextView, UserSectionLinker, BottomSectionBuilder.BottomSectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    private fun render(view: TextView, userInfo: UserInfo) {
        view.text = userInfo.getDesc()
        view.visibility = if (userInfo.getDesc().isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    interface BottomSectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
