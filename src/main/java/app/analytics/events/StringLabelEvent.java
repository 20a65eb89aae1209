/*
 * Kotlin Function1 that writes a fixed label literal onto a ContextBuilder; it holds no state, so
 * one INSTANCE is shared.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class StringLabelEvent extends Lambda implements Function1 {
    public static final StringLabelEvent INSTANCE = new StringLabelEvent();

    public StringLabelEvent() {
        super(1);
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setLabel("直播预告");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ContextBuilder or this cast throws.
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }
}
