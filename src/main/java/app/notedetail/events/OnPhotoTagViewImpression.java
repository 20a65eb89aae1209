/*
 * Immutable event holding a tag id and a tag type, both strings. equals, hashCode and toString use
 * both fields, and each is rejected when null.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class OnPhotoTagViewImpression {
    public final String tagId;
    public final String tagType;

    /**
     * Both arguments are Strings, so swapping the id and the type compiles without error.
     */
    public OnPhotoTagViewImpression(String tagId, String tagType) {
        Intrinsics.checkParameterIsNotNull(tagId, "tagId");
        Intrinsics.checkParameterIsNotNull(tagType, "tagType");
        this.tagId = tagId;
        this.tagType = tagType;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagType() {
        return this.tagType;
    }

    public int hashCode() {
        String tagId = this.tagId;
        int i = 0;
        int hashCode = (tagId != null ? tagId.hashCode() : 0) * 31;
        String tagType = this.tagType;
        if (tagType != null) {
            i = tagType.hashCode();
        }
        // Traced with tagId "a" and tagType "b": 97 * 31 + 98 = 3105.
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OnPhotoTagViewImpression(tagId=");
        builder.append(this.tagId);
        builder.append(", tagType=");
        builder.append(this.tagType);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPhotoTagViewImpression)) {
            return false;
        }
        OnPhotoTagViewImpression impression = (OnPhotoTagViewImpression) obj;
        // Both the id and the type must match; the same id with a different type is unequal.
        if (!Intrinsics.areEqual((Object) this.tagId, (Object) impression.tagId)
                || !Intrinsics.areEqual((Object) this.tagType, (Object) impression.tagType)) {
            return false;
        }
        return true;
    }
}
