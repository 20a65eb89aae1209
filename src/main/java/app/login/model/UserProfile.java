/*
 * Immutable profile data: avatar URI, nickname and an enabled flag, with both strings checked
 * non-null before any field is assigned.
 */
package app.login.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String avatarUri;
    public final boolean enabled;
    public final String nickName;

    /**
     * Argument order is flag, avatarUri, nickName, enabled; the two booleans sit at opposite ends,
     * so callers must keep them apart.
     */
    public UserProfile(boolean flag, String avatarUri, String nickName, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(avatarUri, "avatarUri");
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        this.avatarUri = avatarUri;
        this.nickName = nickName;
        this.enabled = enabled;
    }

    public final String getAvatarUri() {
        return this.avatarUri;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getNickName() {
        return this.nickName;
    }
}
