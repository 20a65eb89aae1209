/*
 * Pairs an id with an image string; both default to empty, and the setters reject null.
 */
package app.profile.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRef {
    public String id = "";
    public String image = "";

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.id = value;
    }

    public final void setImage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.image = value;
    }


}
