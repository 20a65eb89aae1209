package com.app.matrix.v2.profile.relation.level;

/** The signed-in user's relation with a user, as its fstatus names it. */
public enum FollowRelationLevel {
    FAN_FOLLOW, FOLLOWS, FANS, NONE
}
