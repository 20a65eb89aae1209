/*
 * Maps a fstatus string to a FollowRelationLevel by exact, case-sensitive comparison, checked in a
 * fixed order.
 */
package com.app.matrix.common.utils;

import com.app.matrix.v2.profile.relation.level.FollowRelationLevel;

/** Reads a user's fstatus ("both", "follows", "fans", "none") as its relation level. */
public final class FollowStatusUtils {
    private FollowStatusUtils() {
    }

    /**
     * The literal is the receiver of each equals call, so a null fstatus gives NONE instead of
     * throwing; "Both" or any unknown text also gives NONE.
     */
    public static FollowRelationLevel parseLevel(String fstatus) {
        if ("both".equals(fstatus)) {
            return FollowRelationLevel.FAN_FOLLOW;
        }
        if ("follows".equals(fstatus)) {
            return FollowRelationLevel.FOLLOWS;
        }
        if ("fans".equals(fstatus)) {
            return FollowRelationLevel.FANS;
        }
        return FollowRelationLevel.NONE;
    }
}
