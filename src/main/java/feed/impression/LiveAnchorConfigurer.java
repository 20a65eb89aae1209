/*
 * Function object that makes an ActionBuilder target a live anchor. It chooses impression or click
 * from the flag given at construction, and trackLiveNote builds one per call.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveAnchorConfigurer extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final boolean isImpression;

    public LiveAnchorConfigurer(boolean isImpression) {
        super(1);
        this.isImpression = isImpression;
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.live_anchor);
        // true gives impression and false gives click. No other action can come from this object.
        actionBuilder.setAction(this.isImpression ? ActionType2.impression : ActionType2.click);
        return Unit.INSTANCE;
    }
}
