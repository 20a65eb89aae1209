/*
 * Writes the user's board count into the header section's text view; UserSectionBuilder redraws it
 * on every user update.
 */
package matrix.profile.basicinfo.extra

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's extra section: the user's board count. */
class ExtraSectionBuilder(dependency: ExtraSectionDependency) : UserSectionBuilder<ExtraSectionBuilder.ExtraSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        // Visibility is never changed here, so a zero count still shows.
        view.text = view.context.getString(com.lorvodex.matrix.R.string.matrix_profile_extra_section, userInfo.getNboards())
    }

    interface ExtraSectionDependency : UserSectionBuilder.SectionDependency
}
