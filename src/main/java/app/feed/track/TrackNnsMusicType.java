/*
 * Sets the Nns type of an NnsEventBuilder to the music type. Unlike most of the tracking lambdas
 * here it is generic, so invoke needs no cast and simply delegates to apply.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class TrackNnsMusicType extends Lambda<Unit>
        implements Function1<NnsEventBuilder, Unit> {
    public static final TrackNnsMusicType INSTANCE =
            new TrackNnsMusicType();

    public TrackNnsMusicType() {
        super(1);
    }

    public final void apply(NnsEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNnsType(NnsType.NNS_TYPE_MUSIC);
    }

    @Override
    public Unit invoke(NnsEventBuilder receiver) {
        // apply does the null check and the write; invoke only adds the Unit result.
        apply(receiver);
        return Unit.INSTANCE;
    }
}
