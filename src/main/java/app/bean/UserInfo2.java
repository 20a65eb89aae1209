/*
 * Holds a user's basic profile read from JSON, including the follow status string fstatus, which
 * takes one of the constants declared at the top. isFollowd and isFans read that status from each
 * side, with BOTH counting for both. getFstatusString maps the status to a display string from
 * resources. fromJson builds an instance from a JSON string.
 */
package app.bean;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.R;

//代表用户详情2 - 基本信息
public class UserInfo2 extends BaseType {
    public static final String FOLLOWS = "follows";//我关注他
    public static final String FANS = "fans";//他关注我
    public static final String NONE = "none";//相互没关注
    public static final String BOTH = "both";//相互关注
    /**
     * Has no label of its own: getFstatusString returns an empty string for it through the default
     * branch.
     */
    public static final String NOTARGET = "notarget";
    public static final String SAME = "same";//自己看自己

    public String id;//用户id
    public String image;//用户头像
    public String nickname;//用户昵称
    public int groupId;
    public String fstatus;
    public int fans_total;
    public int discoverys_total;
    public int boards_total;
    public String rid;

    @SerializedName("red_official_verified")
    public boolean redOfficialVerified;

    @SerializedName("red_official_verify_type")
    public int redOfficialVerifyType = 0;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRedOfficialVerifyType() {
        return redOfficialVerifyType;
    }

    public void setRedOfficialVerifyType(int redOfficialVerifyType) {
        this.redOfficialVerifyType = redOfficialVerifyType;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFans_total(int fans_total) {
        this.fans_total = fans_total;
    }

    public void setDiscoverys_total(int discoverys_total) {
        this.discoverys_total = discoverys_total;
    }

    public String getFstatus() {
        return fstatus;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFans_total() {
        return fans_total;
    }

    public int getDiscoverys_total() {
        return discoverys_total;
    }

    public boolean isFollowd() {//我关注了他
        // For example, fstatus "both" makes both isFollowd and isFans true, "fans" makes only
        // isFans true, and null or "none" makes both false.
        return fstatus != null && (fstatus.equals(BOTH) || fstatus.equals(FOLLOWS));
    }

    public boolean isFans() {//他关注了我
        return fstatus != null && (fstatus.equals(BOTH) || fstatus.equals(FANS));
    }

    /**
     * 获取关注状态对应的文字
     */
    public String getFstatusString(Resources resources) {
        // Returns early on null or empty. This also keeps a null fstatus out of the switch, where
        // it would throw a NullPointerException.
        if (TextUtils.isEmpty(fstatus)) {
            return "";
        }
        switch (fstatus) {
            case BOTH:
                return resources.getString(R.string.entities_each_follow);
            case FOLLOWS:
                return resources.getString(R.string.entities_has_follow);
            // NONE and FANS are the statuses where isFollowd is false, and they share one label.
            case NONE:
            case FANS:
                return resources.getString(R.string.entities_follow_it);
            case SAME:
                return resources.getString(R.string.entities_mine);
            // NOTARGET and any unknown status also give an empty string.
            default:
                return "";
        }
    }

    /**
     * Builds a new Gson on each call. A null json gives null, and malformed json throws
     * JsonSyntaxException.
     */
    public static UserInfo2 fromJson(String json) {
        Gson gson = new Gson();
        UserInfo2 u = gson.fromJson(json, UserInfo2.class);
        return u;
    }
}
