/*
 * Immutable holder for the follow description text. The text is resolved from the
 * matrix_profile_follow_desc_tag string resource once, in the constructor, and
 * FollowDescItemBinder displays it.
 */
package matrix.profile.followdesc.model;

import com.lorvodex.matrix.R;

import app.core.utils.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * This model is used save the desc about follow button
 */
public final class FollowDesc {
    public final String followDesc;

    public FollowDesc() {
        String string = StringUtils.getString(R.string.matrix_profile_follow_desc_tag);
        Intrinsics.checkExpressionValueIsNotNull(string, "StringUtils.getString(R.…_profile_follow_desc_tag)");
        followDesc = string;
    }

    public final String getFollowDesc() {
        return followDesc;
    }
}
