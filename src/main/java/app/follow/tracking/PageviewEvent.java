/*
 * Sets only the action type pageview on a tracking Action.Builder and leaves every other field as
 * the builder had it, through a shared stateless INSTANCE.
 */
package app.follow.tracking;

import tracker.model.Action;
import tracker.model.ActionType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageviewEvent extends Lambda implements Function1 {
    public static final PageviewEvent INSTANCE = new PageviewEvent();

    /**
     * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
     */
    public PageviewEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setActionType(ActionType2.pageview);
    }
}
