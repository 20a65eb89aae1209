/*
 * Kotlin one-argument function that writes a captured user id and track id into a Flag.Builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Flag;

public final class TagPairSwapTrack extends Lambda implements Function1 {
    public final String $trackId;
    public final String $userId;

    /**
     * Takes the user id first, then the track id, the reverse of TagPairTrack; both are String, so
     * mixing them up still compiles.
     */
    public TagPairSwapTrack(String str, String str2) {
        super(1);
        this.$userId = str;
        this.$trackId = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.userId(this.$userId);
        flagBuilder.trackId(this.$trackId);
    }
}
