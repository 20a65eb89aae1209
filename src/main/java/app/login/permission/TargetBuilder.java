/*
 * Function object that writes a target id onto a ContextBuilder. sendTrace hands one to
 * TrackBuilder.target with its last argument, which is the modal name for modal-show events and
 * null for the other permission events.
 */
package app.login.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TargetBuilder extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {

    public final String targetId;

    public TargetBuilder(String str) {
        super(1);
        this.targetId = str;
    }

    @Override
    public Unit invoke(ContextBuilder contextBuilder) {
        configure(contextBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // A null targetId is passed straight to setTargetId; only the builder itself is
        // null-checked.
        contextBuilder.setTargetId(this.targetId);
    }
}
