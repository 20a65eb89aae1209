/*
 * Marks a tracking action as a click on the phone_number target by writing both fields onto a
 * passed ActionBuilder; INSTANCE holds no state and can be reused.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class PhoneNumberClickTrack extends Lambda implements Function1 {
    public static final PhoneNumberClickTrack INSTANCE = new PhoneNumberClickTrack();

    public PhoneNumberClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // No source type is set, unlike the note and tag functions in this package.
        actionBuilder.setTarget(TargetType.phone_number);
        actionBuilder.setAction(ActionType2.click);
    }
}
