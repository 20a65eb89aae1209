/*
 * Sets the target kind on a TargetBuilder from a captured flag, then the captured target id and
 * name; invoke forwards to apply and returns Unit for Function1.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class TargetNoteReport extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final boolean isLive;
    public final String targetId;
    public final String targetName;

    public TargetNoteReport(boolean isLive, String targetId, String targetName) {
        super(1);
        this.isLive = isLive;
        this.targetId = targetId;
        this.targetName = targetName;
    }

    public final void apply(TargetBuilder targetBuilder) {
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        // The flag picks the kind: true gives live_target, false gives note_target, as in new
        // TargetNoteReport(true, id, name) recording live_target.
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
