/*
 * Stateless Nns event callback that tags the event with the music Nns type. The typed invoke only
 * forwards to apply and returns Unit, so either entry point has the same effect.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class MusicTypeTrackBuilder extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {
    public static final MusicTypeTrackBuilder INSTANCE = new MusicTypeTrackBuilder();

    public MusicTypeTrackBuilder() {
        super(1);
    }

    public final void apply(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        // No other field of the event is touched.
        nnsEventBuilder.setNnsType(NnsType.NNS_TYPE_MUSIC);
    }

    @Override
    public Unit invoke(NnsEventBuilder nnsEventBuilder) {
        apply(nnsEventBuilder);
        return Unit.INSTANCE;
    }
}
