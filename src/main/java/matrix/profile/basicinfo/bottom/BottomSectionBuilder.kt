package matrix.profile.basicinfo.bottom

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's bottom section: the user's description, under the info block (empty: gone). */
class BottomSectionBuilder(dependency: BottomSectionDependency) : UserSectionBuilder<BottomSectionBuilder.BottomSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        view.text = userInfo.getDesc()
        view.visibility = if (userInfo.getDesc().isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    interface BottomSectionDependency : UserSectionBuilder.SectionDependency
}
