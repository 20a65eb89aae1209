/*
 * Records an impression of a mall vendor bound to a note. The shared, stateless INSTANCE sets the
 * target, then the source, then the action on each ActionBuilder it is given.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class VendorTrack extends Lambda implements Function1 {
    public static final VendorTrack INSTANCE = new VendorTrack();

    public VendorTrack() {
        // The arity of one passed to Lambda matches the single builder argument of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.mall_vendor);
        actionBuilder.source(FeedSourceType.note_binded_vendor);
        actionBuilder.action(ActionType.impression);
    }
}
