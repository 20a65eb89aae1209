/*
 * Gson-mapped user entry for follow lists. getFollowStatus turns the relation string fstatus into
 * a button label from resources, and isFollowed reports whether that relation counts as following.
 * The constructor gives every string an empty default, so fields absent from the JSON are not null
 * after parsing.
 */
package matrix.profile.follow.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.matrix.R;

import app.bean.BaseType;

/**
 * 用户信息.
 */
public class FollowUserBean2 extends BaseType {
    public String userid;
    public String nickname;
    public String fstatus;
    public String images;
    @SerializedName("recommend_info")
    public String recommendInfo;
    @SerializedName("track_id")
    public String trackId;
    @SerializedName("red_official_verified")
    public boolean redOfficialVerified;
    @SerializedName("red_official_verify_type")
    public int redOfficialVerifyType;

    public FollowUserBean2() {
        userid = "";
        nickname = "";
        fstatus = "";
        images = "";
        recommendInfo = "";
        trackId = "";
        // Defaults to false when the JSON has no red_official_verified field.
        redOfficialVerified = false;
        redOfficialVerifyType = 0;
    }

    @Override
    public Object clone() {
        return (FollowUserBean2) super.clone();
    }

    public String getFollowStatus(Resources resources) {
        // An empty or null status gives the follow-it label, the same as none and fans.
        if (TextUtils.isEmpty(fstatus)) return resources.getString(R.string.matrix_follow_it);
        switch (fstatus) {
            //"both"(相互关注) | "follows"(已关注) | "fans"(关注Ta) | "none"(未关注) | "same"(自身关系);

            // both: 你们互相关注
            case "both":
                return resources.getString(R.string.matrix_profile_each_follow);
            // none: 互相没有关注
            case "none":
            case "fans":
                return resources.getString(R.string.matrix_follow_it);
            // follows: 你关注了对方(单向)
            case "follows":
                return resources.getString(R.string.matrix_has_follow);
            case "same":
                return resources.getString(R.string.matrix_mine);
            default:
                break;
        }
        // Any unrecognized status string falls through to null, so callers must handle a null
        // label.
        return null;
    }

    public boolean isFollowed() {
        // Only both and follows count as followed. fans, none, same, empty, null and unknown
        // strings all return false.
        return (fstatus != null && (fstatus.equals("both") || fstatus.equals("follows")));
    }
}
