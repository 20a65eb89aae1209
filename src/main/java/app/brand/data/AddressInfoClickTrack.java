/*
 * Marks a tracking action as a click on the address_info target by setting both fields on a
 * passed-in ActionBuilder; the stateless INSTANCE can be shared by all callers.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AddressInfoClickTrack extends Lambda implements Function1 {
    public static final AddressInfoClickTrack INSTANCE = new AddressInfoClickTrack();

    public AddressInfoClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ActionBuilder argument fails here with ClassCastException, before any field is
        // set.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.address_info);
        actionBuilder.setAction(ActionType2.click);
    }
}
