/*
 * Holds a server reply read from JSON: a result code, success and enable flags, a score, a
 * message, an id, toast text, whether the user exists, and nested red packet data. The no-arg
 * constructor fills data with an empty ShareResult.RedPacketData. Gson builds instances through
 * that constructor, so data and the empty-string defaults hold whenever the JSON leaves those keys
 * out. getId merges the top-level id with data's id.
 */
package app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult {
    public int result;
    public boolean success;
    public boolean enable;
    public int gscore;
    public String msg = "";
    public String id = "";
    @SerializedName("user_exists")
    public boolean userExists;

    @NotNull
    public String toast = "";

    public ApiResult() {
        this.data = new ShareResult.RedPacketData();
    }

    public ShareResult.RedPacketData data;

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        // Rejects null with an exception, so a msg set through here stays non-null.
        Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
        this.msg = msg;
    }

    public final String getId() {
        // 优先使用红包数据里的 id
        if (!TextUtils.isEmpty(data.getId())) {
            return data.getId();
        }
        // Reached only when data's id is null or empty. For example, data.id "" and id "42" give
        // "42", while data.id "7" gives "7" whatever id holds. ShareResult.getId checks the two in
        // the opposite order.
        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final boolean getEnable() {
        return enable;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final int getGscore() {
        return gscore;
    }

    public final void setGscore(int gscore) {
        this.gscore = gscore;
    }

    @NotNull
    public final String getToast() {
        return this.toast;
    }

    public final boolean getUserExists() {
        return this.userExists;
    }

    public final void setUserExists(boolean userExists) {
        this.userExists = userExists;
    }

    @NotNull
    public final ShareResult.RedPacketData getData() {
        return this.data;
    }

    public final void setData(@NotNull ShareResult.RedPacketData data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.data = data;
    }
}
