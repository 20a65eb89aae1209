/*
 * Fills an Action.Builder by setting only the action, to back_to_previous; it never sets a target
 * type. HeyEventTracker passes the shared INSTANCE as an action section.
 */
package app.analytics.events;

import tracker.model.Action;
import tracker.model.ActionType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackToPreviousAction extends Lambda implements Function1 {
    public final static BackToPreviousAction INSTANCE = new BackToPreviousAction();

    public BackToPreviousAction() {
        super(1);
    }

    /**
     * Generic Function1 entry point. The cast throws ClassCastException for any other builder
     * type.
     */
    @Override public Object invoke(Object p1) {
        invoke((Action.Builder)p1);
        return Unit.INSTANCE;
    }
    public final void invoke( Action.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.back_to_previous);
    }
}
