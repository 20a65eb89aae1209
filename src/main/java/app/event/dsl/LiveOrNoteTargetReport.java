/*
 * Describes a target on a TargetBuilder: a live-or-note kind picked from a captured flag, plus the
 * captured id and name. The typed invoke override calls apply and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class LiveOrNoteTargetReport extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final boolean isLive;
    public final String targetId;
    public final String targetName;

    public LiveOrNoteTargetReport(boolean isLive, String targetId, String targetName) {
        super(1);
        this.isLive = isLive;
        this.targetId = targetId;
        this.targetName = targetName;
    }

    public final void apply(TargetBuilder targetBuilder) {
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        // isLive true selects live_target, false selects note_target; e.g. new
        // LiveOrNoteTargetReport(false, id, name) records note_target.
        targetBuilder.setLiveTarget(this.isLive ? LiveTarget.live_target : LiveTarget.note_target);
        targetBuilder.setTargetId(this.targetId);
        targetBuilder.setTargetName(this.targetName);
    }

    @Override
    public Unit invoke(TargetBuilder targetBuilder) {
        apply(targetBuilder);
        return Unit.INSTANCE;
    }
}
