/*
 * Holds a user id and a user name in final fields, and the constructor requires both to be
 * non-null. equals and hashCode combine both strings, so the same id with a different name is a
 * different value. Readers access the public final fields directly.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class JumpToUserPage {

    public final String userId;
    public final String userName;

    public JumpToUserPage(String userId, String userName) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JumpToUserPage) && Intrinsics.areEqual((Object) this.userId, (Object) ((JumpToUserPage) obj).userId) &&
                    Intrinsics.areEqual((Object) this.userName, (Object) ((JumpToUserPage) obj).userName);
        }
        return true;
    }

    /**
     * Result is h(userId)*31 + h(userName); for example, "a" and "b" give 97*31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String userName = this.userName;
        if (userName != null) {
            i = userName.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JumpToUserPage(userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(")");
        return builder.toString();
    }
}
