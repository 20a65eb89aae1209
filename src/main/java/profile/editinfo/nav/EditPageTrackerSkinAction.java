/*
 * Single-argument function object that fills an Event.Builder with target type my_skin and action
 * click. The generic invoke casts its argument to Event.Builder and returns Unit, so another
 * argument type throws ClassCastException. A null builder is rejected by the parameter check
 * before any field is set.
 */
package profile.editinfo.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.Event;
import tracker.model.TargetType;

public final class EditPageTrackerSkinAction extends Lambda implements Function1 {
    public static final EditPageTrackerSkinAction INSTANCE = new EditPageTrackerSkinAction();

    public EditPageTrackerSkinAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.my_skin);
        receiver.setAction(ActionType.click);
    }
}
