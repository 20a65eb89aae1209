package matrix.profile.basicinfo.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.ViewBuilder
import matrix.profile.basicinfo.UserSectionComponent
import matrix.profile.basicinfo.UserSectionController
import matrix.profile.basicinfo.UserSectionLinker

/** The profile header's tag section: the user's tags, one line. */
class TagSectionBuilder(dependency: TagSectionDependency) : ViewBuilder<TextView, UserSectionLinker, TagSectionBuilder.TagSectionDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    private fun render(view: TextView, userInfo: UserInfo) {
        val names = userInfo.getTags().map { it.getName() }.filter { it.isNotEmpty() }
        view.text = names.joinToString("  ")
        view.visibility = if (names.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    interface TagSectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
