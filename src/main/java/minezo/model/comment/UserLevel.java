/*
 * Holds a level's image url, read by Gson from the key image; it starts as "" and its setter
 * rejects null.
 */
package minezo.model.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserLevel {
    @SerializedName("image")
    public String imageUrl = "";

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkParameterIsNotNull(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }
}
