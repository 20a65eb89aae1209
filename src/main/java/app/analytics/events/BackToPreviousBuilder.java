/*
 * Stateless one-argument callback that marks an action event as a return to the previous screen by
 * setting the action type on the ActionBuilder it is given, then returning Unit.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackToPreviousBuilder extends Lambda implements Function1 {
    /**
     * Shared singleton, named in lowercase as instance rather than INSTANCE; the class holds no
     * state, so one object serves every caller.
     */
    public static final BackToPreviousBuilder instance = new BackToPreviousBuilder();

    public BackToPreviousBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkNotNullParameter(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.back_to_previous);
    }
}
