/*
 * Holds a user id with fan and note counts as an immutable value, whose equality, hash and text
 * form all cover the same three fields, so instances can serve as map keys or set members.
 */
package app.brand.data;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class BrandUserData {
    public final int fansCount;
    public final int notesCount;
    public final String userId;

    /**
     * The null check on userId throws before any field is assigned, so no instance exists with a
     * null id.
     */
    public BrandUserData(String userId, int fansCount, int notesCount) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.userId = userId;
        this.fansCount = fansCount;
        this.notesCount = notesCount;
    }

    public final int getFansCount() {
        return this.fansCount;
    }

    public final int getNotesCount() {
        return this.notesCount;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrandUserData) {
                BrandUserData brandUserData = (BrandUserData) obj;
                // Two instances are equal only when the ids match by string value and both counts
                // match exactly.
                if (Intrinsics.areEqual((Object) this.userId, (Object) brandUserData.userId)) {
                    if (this.fansCount == brandUserData.fansCount) {
                        if (this.notesCount == brandUserData.notesCount) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.userId;
        int hashCode;
        if (id != null) {
            hashCode = id.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Fields fold in the order userId, fansCount, notesCount with multiplier 31, so instances
        // that are equal under equals always hash alike.
        return ((hashCode * 31) + HashUtils.hashCode(this.fansCount)) * 31 + HashUtils.hashCode(this.notesCount);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For example, id "u1" with 5 fans and 2 notes prints as BrandUserData(userId=u1,
        // fansCount=5, notesCount=2).
        stringBuilder.append("BrandUserData(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", fansCount=");
        stringBuilder.append(this.fansCount);
        stringBuilder.append(", notesCount=");
        stringBuilder.append(this.notesCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
