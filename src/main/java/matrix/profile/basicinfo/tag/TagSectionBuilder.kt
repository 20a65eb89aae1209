/*
 * Joins the user's named tags into one header line and hides the view when none are left,
 * redrawing on each user update.
 */
package matrix.profile.basicinfo.tag

import android.widget.TextView
import com.lorvodex.account.entities.UserInfo
import matrix.profile.basicinfo.UserSectionBuilder

/** The profile header's tag section: the user's tags, one line. */
class TagSectionBuilder(dependency: TagSectionDependency) : UserSectionBuilder<TagSectionBuilder.TagSectionDependency>(dependency) {

    override fun render(view: TextView, userInfo: UserInfo) {
        // Empty names are dropped before joining, so tags named "a", "" and "b" give "a  b" with
        // two spaces between.
        val names = userInfo.getTags().map { it.getName() }.filter { it.isNotEmpty() }
        view.text = names.joinToString("  ")
        view.visibility = if (names.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    interface TagSectionDependency : UserSectionBuilder.SectionDependency
}
