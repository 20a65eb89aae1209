/*
 * Marks a tracking action as a click on the direct_message target by setting both fields on a
 * given ActionBuilder; INSTANCE holds no state and can be reused.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class DirectMessageClickTrack extends Lambda implements Function1 {
    public static final DirectMessageClickTrack INSTANCE = new DirectMessageClickTrack();

    public DirectMessageClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder throws here, so neither field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setTarget(TargetType.direct_message);
    }
}
