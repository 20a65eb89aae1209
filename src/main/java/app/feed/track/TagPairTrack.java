/*
 * Kotlin one-argument function that writes a captured track id and user id into a Flag.Builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Flag;

public final class TagPairTrack extends Lambda implements Function1 {
    public final String $trackId;
    public final String $userId;

    /**
     * Takes the track id first, then the user id, the reverse of TagPairSwapTrack; both are
     * String, so a swap still compiles.
     */
    public TagPairTrack(String str, String str2) {
        super(1);
        this.$trackId = str;
        this.$userId = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.trackId(this.$trackId);
        flagBuilder.userId(this.$userId);
    }
}
