/*
 * A Kotlin one-argument lambda that marks a TrackEvent.Builder as a note target with the
 * danmaku_send action. It sets the source from DanmakuTrack.sourceOf applied to the captured
 * index.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.TargetType;
import tracker.model.TrackEvent;

public final class NoteSendTrackBlock extends Lambda implements Function1 {
    public final int $index;

    public NoteSendTrackBlock(int i) {
        super(1);
        this.$index = i;
    }

    /**
     * Untyped entry point. An argument that is not a TrackEvent.Builder fails with
     * ClassCastException before the typed overload runs.
     */
    @Override
    public Object invoke(Object o) {
        invoke((TrackEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TrackEvent.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.targetType(TargetType.note);
        builder.action(ActionType.danmaku_send);
        builder.source(DanmakuTrack.sourceOf(DanmakuTrack.INSTANCE, this.$index));
    }
}
