/*
 * Describes a comment author or reply target, mapped by Gson from the keys nickname, id, level and
 * name.
 */
package minezo.model.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommentUser {
    /**
     * Each field starts non-null, as empty strings and a new UserLevel, and every setter rejects
     * null.
     */
    @SerializedName("nickname")
    public String nickName = "";
    @SerializedName("id")
    public String userId = "";
    @SerializedName("level")
    public UserLevel userLevel = new UserLevel();
    @SerializedName("name")
    public String userName = "";

    public final String getNickName() {
        return this.nickName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final UserLevel getUserLevel() {
        return this.userLevel;
    }

    /**
     * Comment builds its display lines from this name, never from the nickname.
     */
    public final String getUserName() {
        return this.userName;
    }

    public final void setNickName(String nickName) {
        Intrinsics.checkParameterIsNotNull(nickName, "<set-?>");
        this.nickName = nickName;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }

    public final void setUserLevel(UserLevel userLevel) {
        Intrinsics.checkParameterIsNotNull(userLevel, "<set-?>");
        this.userLevel = userLevel;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }
}
