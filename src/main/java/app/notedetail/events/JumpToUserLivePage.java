/*
 * Holds one UserLiveState in a final field, and the constructor requires it to be non-null.
 * equals, hashCode and toString all delegate to that object, so equality of two wrappers is
 * exactly the equality of their UserLiveState values.
 */
package app.notedetail.events;

import com.lorvodex.entities.UserLiveState;

import kotlin.jvm.internal.Intrinsics;

/** 跳转至用户的直播间 */
public final class JumpToUserLivePage {

    public final UserLiveState userLiveState;

    public JumpToUserLivePage(UserLiveState userLiveState) {
        Intrinsics.checkParameterIsNotNull(userLiveState, "userLiveState");
        this.userLiveState = userLiveState;
    }

    public final UserLiveState getUserLiveState() {
        return this.userLiveState;
    }

    @Override
    public boolean equals(Object obj) {
        // Wrappers over distinct but equal UserLiveState objects compare equal; the identity test
        // is only a shortcut, and any other type, including null, gives false.
        if (this != obj) {
            return (obj instanceof JumpToUserLivePage) && Intrinsics.areEqual(this.userLiveState, ((JumpToUserLivePage) obj).userLiveState);
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserLiveState userLiveState2 = this.userLiveState;
        if (userLiveState2 != null) {
            return userLiveState2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JumpToUserLivePage(userLiveState=");
        builder.append(this.userLiveState);
        builder.append(")");
        return builder.toString();
    }
}
