/*
 * Records a note target on a TargetBuilder: the kind is always note_target, with id and name taken
 * from the constructor; the typed invoke calls apply and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class NoteTargetReport extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final String targetId;
    public final String targetName;

    public NoteTargetReport(String targetId, String targetName) {
        super(1);
        this.targetId = targetId;
        this.targetName = targetName;
    }

    public final void apply(TargetBuilder targetBuilder) {
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        // The live-or-note choice is fixed to note_target rather than read from a flag.
        targetBuilder.setLiveTarget(LiveTarget.note_target);
        targetBuilder.setTargetId(this.targetId);
        targetBuilder.setTargetName(this.targetName);
    }

    @Override
    public Unit invoke(TargetBuilder targetBuilder) {
        apply(targetBuilder);
        return Unit.INSTANCE;
    }
}
