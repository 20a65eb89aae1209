/*
 * Holds the profile follow list's description text, loaded once from a string resource when the
 * object is built and returned unchanged by getFollowDesc.
 */
package matrix.profile.follow.user.desc;

import com.lorvodex.matrix.R;

import app.core.utils.text.StringResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * description : 个人页关注列表描述文案
 */
public final class ProfileFollowDesc {
    public final String followDesc;

    public ProfileFollowDesc() {
        // The string is resolved at construction, so an existing instance keeps the text of the
        // configuration it was created in.
        String string = StringResources.getString(R.string.matrix_profile_follow_desc_user);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(R.…profile_follow_desc_user)");
        this.followDesc = string;
    }

    public final String getFollowDesc() {
        return this.followDesc;
    }
}
