/*
 * Holds a button description and writes it into a context builder.
 * HeyEventTracker.trackHeyFromButton creates one per call and passes it to withContext.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetButtonDesc extends Lambda implements Function1 {
    public final String buttonDesc;

    public SetButtonDesc(String buttonDesc) {
        super(1);
        // No null check is done here; the tracker checks buttonDesc before it constructs this
        // object.
        this.buttonDesc = buttonDesc;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setButtonDesc(this.buttonDesc);
    }
}
