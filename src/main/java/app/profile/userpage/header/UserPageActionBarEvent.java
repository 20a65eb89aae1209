/*
 * Value object pushed through the action bar event subject, holding a toolbar scroll percentage
 * and move instructions for the avatar and follow views. The percentage is fixed at construction,
 * while both move types can be reassigned. equals, hashCode and toString all cover the three
 * fields.
 */
package app.profile.userpage.header;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class UserPageActionBarEvent {
    public AvatarFollowMoveType avatarEvent;
    public AvatarFollowMoveType followEvent;
    public float percentageToolBar;

    public UserPageActionBarEvent(float percentageToolBar2, AvatarFollowMoveType avatarEvent2, AvatarFollowMoveType followEvent2) {
        Intrinsics.checkNotNullParameter(avatarEvent2, "avatarEvent");
        Intrinsics.checkNotNullParameter(followEvent2, "followEvent");
        this.percentageToolBar = percentageToolBar2;
        this.avatarEvent = avatarEvent2;
        this.followEvent = followEvent2;
    }

    /**
     * Defaults constructor: mask bit 2 replaces the avatar move with DO_NOTHING and bit 4 replaces
     * the follow move, so mask 6 yields DO_NOTHING for both. The percentage is always taken as
     * passed.
     */
    public /* synthetic */ UserPageActionBarEvent(float f, AvatarFollowMoveType avatarFollowMoveType, AvatarFollowMoveType avatarFollowMoveType2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, (i & 2) != 0 ? AvatarFollowMoveType.DO_NOTHING : avatarFollowMoveType, (i & 4) != 0 ? AvatarFollowMoveType.DO_NOTHING : avatarFollowMoveType2);
    }

    public final AvatarFollowMoveType getAvatarEvent() {
        return this.avatarEvent;
    }

    /**
     * Reassigning a move type changes the equals and hashCode results, so an event already stored
     * in a hash set can no longer be found after the change.
     */
    public final void setAvatarEvent(AvatarFollowMoveType avatarFollowMoveType) {
        Intrinsics.checkNotNullParameter(avatarFollowMoveType, "<set-?>");
        this.avatarEvent = avatarFollowMoveType;
    }

    public final AvatarFollowMoveType getFollowEvent() {
        return this.followEvent;
    }

    public final void setFollowEvent(AvatarFollowMoveType avatarFollowMoveType) {
        Intrinsics.checkNotNullParameter(avatarFollowMoveType, "<set-?>");
        this.followEvent = avatarFollowMoveType;
    }

    public final float getPercentageToolBar() {
        return this.percentageToolBar;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserPageActionBarEvent) {
                UserPageActionBarEvent event = (UserPageActionBarEvent) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (!(Float.compare(this.percentageToolBar, event.percentageToolBar) != 0) && Intrinsics.areEqual(this.avatarEvent, event.avatarEvent) && Intrinsics.areEqual(this.followEvent, event.followEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float f = this.percentageToolBar;
        int percentageToolBar2 = Float.hashCode(f);
        AvatarFollowMoveType avatarFollowMoveType = this.avatarEvent;
        int i = 0;
        // The result is (Float.hashCode(p) * 31 + avatarHash) * 31 + followHash, with a null move
        // type counting as 0.
        int hashCode = (avatarFollowMoveType != null ? avatarFollowMoveType.hashCode() : 0) + (percentageToolBar2 * 31);
        AvatarFollowMoveType avatarFollowMoveType2 = this.followEvent;
        if (avatarFollowMoveType2 != null) {
            i = avatarFollowMoveType2.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        // Output looks like UserPageActionBarEvent(percentageToolBar=0.5, avatarEvent=DO_NOTHING,
        // followEvent=MOVE_IN_FOLLOW).
        StringBuilder builder = new StringBuilder();
        builder.append("UserPageActionBarEvent(percentageToolBar=");
        builder.append(this.percentageToolBar);
        builder.append(", ");
        builder.append("avatarEvent=");
        builder.append(this.avatarEvent);
        builder.append(", ");
        builder.append("followEvent=");
        builder.append(this.followEvent);
        builder.append(")");
        return builder.toString();
    }
}
