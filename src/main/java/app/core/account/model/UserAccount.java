package app.core.account.model;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.account.entities.UserInfo;

/**
 * The signed-in account: the user's profile plus the session and login facts kept with it.
 */
public class UserAccount extends UserInfo {
    public String sessionId = "";
    public String lastLoginType = "";
    @SerializedName("user_exist")
    public boolean userExist;
    @SerializedName("need_show_tag_guide")
    public boolean need_show_tag_guide;
    @SerializedName("danmaku_opened")
    public boolean danmakuOpened = true;
    public AuthorityInfo authorityInfo = new AuthorityInfo();
    public LastLoginUser lastLoginUser = new LastLoginUser();

    public String getSessionId() {
        return sessionId;
    }

    public String getLastLoginType() {
        return lastLoginType;
    }

    public boolean getUserExist() {
        return userExist;
    }

    public boolean getNeed_show_tag_guide() {
        return need_show_tag_guide;
    }

    public boolean isDanmakuOpened() {
        return danmakuOpened;
    }

    public AuthorityInfo getAuthorityInfo() {
        return authorityInfo;
    }

    public LastLoginUser getLastLoginUser() {
        return lastLoginUser;
    }

    /** What the account may do. */
    public static class AuthorityInfo {
        @SerializedName("is_creator")
        public boolean creator;

        public boolean isCreator() {
            return creator;
        }
    }

    /** Who signed in last on this device, for the returning-user login screen. */
    public static class LastLoginUser {
        public String nickname = "";
        public String images = "";

        public String getNickname() {
            return nickname;
        }
    }
}
