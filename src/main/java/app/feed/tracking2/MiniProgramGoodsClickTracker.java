/*
 * Marks an action builder as a click on mini_program_goods with source note_binded_goods, the same
 * source MallVendorTracker sets for vendor and mall goods. The untyped invoke casts to
 * ActionBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiniProgramGoodsClickTracker extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance is used for every click.
     */
    public static final MiniProgramGoodsClickTracker INSTANCE = new MiniProgramGoodsClickTracker();

    public MiniProgramGoodsClickTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.mini_program_goods);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSource(FeedSourceType.note_binded_goods);
    }
}
