/*
 * Holds the recommend-users description text, read once from a string resource in the constructor
 * and returned as is by getFollowDesc.
 */
package matrix.profile.follow.user.desc;

import com.lorvodex.matrix.R;

import app.core.utils.text.StringResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * description : 个人页推荐用户描述文案
 */
public final class RecommendFollowDesc {
    public final String followDesc;

    public RecommendFollowDesc() {
        // The string is resolved at construction, so an existing instance keeps the text of the
        // configuration it was created in.
        String string = StringResources.getString(R.string.matrix_profile_recommend_desc_user);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(R.…file_recommend_desc_user)");
        this.followDesc = string;
    }

    public final String getFollowDesc() {
        return this.followDesc;
    }
}
