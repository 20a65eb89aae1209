/*
 * Immutable pairing of a recommended user with its int position, compared field by field and
 * hashed from both.
 */
package app.follow.feed.actions;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;

public final class UserFollowButtonAction {
    public final int position;
    public final MineZoRecommendUserV2 user;

    public UserFollowButtonAction(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // Rejects a null user by throwing before any field is set, so user is never null
        // afterwards.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "user");
        this.user = mineZoRecommendUserV2;
        this.position = position;
    }

    public final MineZoRecommendUserV2 getUser() {
        return this.user;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserFollowButtonAction) {
                UserFollowButtonAction userFollowButtonAction = (UserFollowButtonAction) obj;
                // areEqual delegates to the user's own equals, so equality depends on how that
                // type defines it.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.user, userFollowButtonAction.user) || this.position != userFollowButtonAction.position) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MineZoRecommendUserV2 mineZoRecommendUserV2 = this.user;
        // The null branch never applies given the constructor check. Example: a user hash of 7 and
        // position 3 give 7*31+3 = 220.
        return ((mineZoRecommendUserV2 != null ? mineZoRecommendUserV2.hashCode() : 0) * 31) + this.position;
    }

    @Override
    public String toString() {
        return "UserFollowButtonAction(user=" + this.user + ", position=" + this.position + ")";
    }
}
