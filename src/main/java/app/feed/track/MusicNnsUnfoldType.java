package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

/**
 * Typed callback that tags an NNS event as music. Callers are held to NnsEventBuilder at compile
 * time, with no cast.
 */
public final class MusicNnsUnfoldType extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {
    public static final MusicNnsUnfoldType INSTANCE = new MusicNnsUnfoldType();

    public MusicNnsUnfoldType() {
        super(1);
    }

    public final void trackMusicType(NnsEventBuilder builder) {
        // A null builder throws at once.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setType(NnsType.NNS_TYPE_MUSIC);
    }

    @Override
    public Unit invoke(NnsEventBuilder builder) {
        trackMusicType(builder);
        return Unit.INSTANCE;
    }
}
