/*
 * Immutable value for an empty-list row. Its type selects which placeholder a binder shows, while
 * userId and gender only feed the type 1 description text in NewEmptyViewBinder. equals, hashCode
 * and toString all cover the same three fields, so two beans built with equal values compare and
 * hash alike.
 */
package matrix.profile.follow.emptyview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class EmptyBean {
    public final int gender;
    public final int type;
    public final String userId;

    public EmptyBean(int type, String userId, int gender) {
        // Throws for a null userId, and the final field is set nowhere else, so userId is never
        // null and the null guard in hashCode never fires.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.type = type;
        this.userId = userId;
        this.gender = gender;
    }

    /** The form the follow lists' repositories build: no user, gender 2 (defaults above). */
    public EmptyBean(int type) {
        this(type, "", 2);
    }

    // Default-argument constructor: bit 2 defaults userId to "", bit 4 defaults gender to 2
    public /* synthetic */ EmptyBean(int type, String userId, int gender, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 with any userId and gender gives EmptyBean(type, "", 2), while mask 4
        // keeps the passed userId and only defaults gender.
        this(type, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? 2 : gender);
    }

    public final int getGender() {
        return this.gender;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference short-circuits to true. Otherwise type, userId and gender must
        // all match.
        if (this != obj) {
            if (obj instanceof EmptyBean) {
                EmptyBean emptyBean = (EmptyBean) obj;
                if (this.type == emptyBean.type && Intrinsics.areEqual((Object) this.userId, (Object) emptyBean.userId)) {
                    if (this.gender == emptyBean.gender) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (hash(type) * 31 + userId.hashCode()) * 31 + hash(gender), using
        // the same fields equals compares.
        int typeHash = HashUtils.hash(this.type) * 31;
        String str = this.userId;
        return ((typeHash + (str != null ? str.hashCode() : 0)) * 31) + HashUtils.hash(this.gender);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmptyBean(type=");
        sb.append(this.type);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(")");
        return sb.toString();
    }
}
