/*
 * A feed card holding a time value, a display count and two lists of FollowUser, source and
 * target, on top of the shared MineZo fields. All four fields are final and have getters only. The
 * SerializedName keys map display_user_count, source_users and target_users, while time has no
 * annotation and uses its own name.
 */
package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendFollowUserV2 extends MineZo {
    @SerializedName("display_user_count")
    public final int displayUserCount;
    @SerializedName("source_users")
    public final ArrayList<FollowUser> sourceUsers;
    @SerializedName("target_users")
    public final ArrayList<FollowUser> targetUsers;
    public final long time;

    public final long getTime() {
        return this.time;
    }

    public final int getDisplayUserCount() {
        return this.displayUserCount;
    }

    public final ArrayList<FollowUser> getSourceUsers() {
        return this.sourceUsers;
    }

    public final ArrayList<FollowUser> getTargetUsers() {
        return this.targetUsers;
    }

    public FriendFollowUserV2() {
        // Mask 15 selects every default: time 0, count 0 and two new empty lists.
        this(0L, 0, null, null, 15, null);
    }

    public FriendFollowUserV2(long time, int displayUserCount, ArrayList<FollowUser> sourceUsers,
            ArrayList<FollowUser> targetUsers) {
        // Both lists must be non-null; the check throws before any field is set.
        Intrinsics.checkParameterIsNotNull(sourceUsers, "sourceUsers");
        Intrinsics.checkParameterIsNotNull(targetUsers, "targetUsers");
        this.time = time;
        this.displayUserCount = displayUserCount;
        this.sourceUsers = sourceUsers;
        this.targetUsers = targetUsers;
    }

    public FriendFollowUserV2(long time, int displayUserCount, ArrayList sourceUsers, ArrayList targetUsers, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 pick time, displayUserCount, sourceUsers and targetUsers. For
        // example, mask 12 keeps the passed time and count but starts both lists empty.
        this((mask & 1) != 0 ? 0L : time,
                (mask & 2) != 0 ? 0 : displayUserCount,
                (mask & 4) != 0 ? new ArrayList() : sourceUsers,
                (mask & 8) != 0 ? new ArrayList() : targetUsers);
    }
}
