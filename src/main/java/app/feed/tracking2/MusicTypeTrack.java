/*
 * Marks an NnsEventBuilder as a music entry. The typed invoke delegates to applyMusicType, and the
 * stateless INSTANCE is shared by all callers.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class MusicTypeTrack extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {
    public static final MusicTypeTrack INSTANCE = new MusicTypeTrack();

    public MusicTypeTrack() {
        super(1);
    }

    public final void applyMusicType(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        // Only the type is set; every other field on the builder stays as it was.
        nnsEventBuilder.nnsType(NnsType.NNS_TYPE_MUSIC);
    }

    @Override
    public Unit invoke(NnsEventBuilder nnsEventBuilder) {
        applyMusicType(nnsEventBuilder);
        return Unit.INSTANCE;
    }
}
