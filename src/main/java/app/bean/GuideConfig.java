/*
 * Holds guide settings read from JSON under the keys is_post_jump, callback and forbidden_guider.
 * The constructor sets both int flags to 1 and callback to empty. Gson creates instances through
 * this no-arg constructor, so a key missing from the JSON leaves 1 rather than 0.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GuideConfig {

    @SerializedName("is_post_jump")
    public int isPostJump;

    @SerializedName("callback")
    @NotNull
    public String callback;

    @SerializedName("forbidden_guider")
    public int forbiddenGuider;


    public GuideConfig(){
        this.isPostJump = 1;
        this.forbiddenGuider = 1;
        this.callback = "";
    }

    public final int isPostJump() {
        return isPostJump;
    }

    public final void setPostJump(int isPostJump) {
        this.isPostJump = isPostJump;
    }

    @NotNull
    public final String getCallback() {
        return callback;
    }

    public final void setCallback(@NotNull String callback) {
        // Null is rejected with an exception, keeping callback non-null.
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.callback = callback;
    }

    public final int getForbiddenGuider() {
        return forbiddenGuider;
    }

    public final void setForbiddenGuider(int forbiddenGuider) {
        this.forbiddenGuider = forbiddenGuider;
    }

}
