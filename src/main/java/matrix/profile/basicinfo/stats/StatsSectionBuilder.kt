package matrix.profile.basicinfo.stats

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's stats section: the user's fans, notes and collected counts (attached only when conversions show). */
class StatsSectionBuilder(dependency: StatsSectionDependency) : UserSectionBuilder<StatsSectionBuilder.StatsSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        view.text = view.context.getString(com.lorvodex.matrix.R.string.matrix_profile_stats_section, userInfo.getFans(), userInfo.getNdiscovery(), userInfo.getCollectedNotesNum())
    }

    interface StatsSectionDependency : UserSectionBuilder.SectionDependency
}
