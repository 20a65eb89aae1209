/*
 * Captures an id and a name and, applied to a TargetBuilder, marks the target as
 * LiveTarget.live_target and copies both strings in.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class LiveTargetTextSetter
extends Lambda<Unit>
implements Function1<TargetBuilder, Unit> {
    public final String id;
    public final String name;

    public LiveTargetTextSetter(String string, String string2) {
        super(1);
        this.id = string;
        this.name = string2;
    }

    /**
     * Does the work; the typed invoke calls this and returns Unit so the class satisfies
     * Function1<TargetBuilder, Unit>.
     */
    public final void applyTarget(TargetBuilder targetBuilder) {
        Intrinsics.checkParameterIsNotNull(targetBuilder, "$receiver");
        targetBuilder.setTarget(LiveTarget.live_target);
        targetBuilder.setId(this.id);
        targetBuilder.setName(this.name);
    }

    @Override
    public Unit invoke(TargetBuilder targetBuilder) {
        this.applyTarget(targetBuilder);
        return Unit.INSTANCE;
    }
}
