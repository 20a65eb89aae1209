/*
 * Holds the follow-topics row text, defaulting to a string resource.
 */
package matrix.profile.follow.user.desc

import app.core.utils.text.StringUtils
import com.lorvodex.matrix.R

data class FollowTopicsDescription(val desc: String = StringUtils.getString(R.string.matrix_profile_follow_topics_and_boards_desc_tag))
