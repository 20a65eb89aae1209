/*
 * Singleton Function1 that the controller runs on each confirm-button click. It posts a
 * ReloadEvent on the event bus and then records a target_submit_success tracker action.
 */
package login.olduser;

import app.login.interest.event.ReloadEvent;
import app.core.tracker.Tracker;
import app.util.bus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;

public final class SubmitSuccessAction extends Lambda implements Function1 {
    public static final SubmitSuccessAction instance = new SubmitSuccessAction();

    public SubmitSuccessAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // This bridge casts its argument to Unit, so it only fits streams that emit Unit, such as
        // the presenter's click streams.
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        EventBus.post(new ReloadEvent());
        Tracker.track(Tracker.instance, ActionType.target_submit_success, null, null, null, 14, null);
    }
}
