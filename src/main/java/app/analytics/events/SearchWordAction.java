/*
 * Action-section filler that sets target type search_word_target and action search on an
 * Action.Builder. reportExitMedia passes its shared INSTANCE.
 */
package app.analytics.events;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchWordAction extends Lambda implements Function1 {
    public final static SearchWordAction INSTANCE = new SearchWordAction();

    public SearchWordAction() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        invoke((Action.Builder)p1);
        return Unit.INSTANCE;
    }
    /**
     * Both fields are written on every call, so the result does not depend on what the builder
     * held for them before.
     */
    public final void invoke( Action.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.search_word_target);
        receiver.setAction(ActionType2.search);
    }
}
