/*
 * Records a live target on a TargetBuilder: the kind is always live_target, while id and name come
 * from the constructor. invoke delegates to apply and yields Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class LiveTargetReport extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final String targetId;
    public final String targetName;

    public LiveTargetReport(String targetId, String targetName) {
        super(1);
        this.targetId = targetId;
        this.targetName = targetName;
    }

    public final void apply(TargetBuilder targetBuilder) {
        // A null builder throws before any field is written.
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        // Unlike the flag-driven target reports, there is no branch here; the kind is fixed.
        targetBuilder.setLiveTarget(LiveTarget.live_target);
        targetBuilder.setTargetId(this.targetId);
        targetBuilder.setTargetName(this.targetName);
    }

    @Override
    public Unit invoke(TargetBuilder targetBuilder) {
        apply(targetBuilder);
        return Unit.INSTANCE;
    }
}
