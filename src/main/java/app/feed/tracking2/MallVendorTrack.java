/*
 * Stateless click tracker for a vendor bound to a note. Applied to an ActionBuilder, it sets
 * target mall_vendor, source note_binded_vendor and action click, reading nothing but the builder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallVendorTrack extends Lambda implements Function1 {
    /**
     * With no fields, every instance behaves alike, so this shared object can stand in for new
     * ones.
     */
    public static final MallVendorTrack INSTANCE = new MallVendorTrack();

    public MallVendorTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.mall_vendor);
        actionBuilder.setFeedSourceType(FeedSourceType.note_binded_vendor);
        actionBuilder.setActionType(ActionType2.click);
    }
}
