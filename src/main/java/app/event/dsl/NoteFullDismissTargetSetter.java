package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

/**
 * Receiver lambda that fills a target, choosing the live or note target type from a captured flag.
 */
public final class NoteFullDismissTargetSetter
extends Lambda<Unit>
implements Function1<TargetBuilder, Unit> {
    public final boolean isLive;
    public final String id;
    public final String name;

    public NoteFullDismissTargetSetter(boolean bl, String string, String string2) {
        super(1);
        this.isLive = bl;
        this.id = string;
        this.name = string2;
    }

    public final void applyTarget(TargetBuilder targetBuilder) {
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        // Passing false gives note_target. There is no third kind of target.
        LiveTarget liveTarget = this.isLive ? LiveTarget.live_target : LiveTarget.note_target;
        targetBuilder.setTarget(liveTarget);
        targetBuilder.setId(this.id);
        targetBuilder.setName(this.name);
    }

    @Override
    public Unit invoke(TargetBuilder targetBuilder) {
        this.applyTarget(targetBuilder);
        return Unit.INSTANCE;
    }
}
