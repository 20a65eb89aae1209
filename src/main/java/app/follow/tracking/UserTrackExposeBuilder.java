/*
 * Flag filler for FollowTracker.reportTargetFollowView. It copies the captured target user id and
 * track id into a Flag.Builder.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Flag;

public final class UserTrackExposeBuilder extends Lambda implements Function1 {
    /**
     * Final and set once. The constructor takes the user id before the track id.
     */
    public final String $targetTrackId;
    public final String $targetUserId;

    public UserTrackExposeBuilder(String targetUserId, String targetTrackId) {
        super(1);
        this.$targetUserId = targetUserId;
        this.$targetTrackId = targetTrackId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * Checks the builder for null, then sets the user id and track id as stored.
     */
    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.$targetUserId);
        flagBuilder.setTrackId(this.$targetTrackId);
    }
}
