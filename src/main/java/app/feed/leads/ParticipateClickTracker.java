/*
 * Supplies the event section of a tracking record as a one-argument Kotlin function that marks it
 * as a click on a message target coming from participate_now_half_page.
 */
package app.feed.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ParticipateClickTracker extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * One shared instance suffices because invoke keeps no state and only sets fixed values.
     */
    public static final ParticipateClickTracker INSTANCE = new ParticipateClickTracker();

    public ParticipateClickTracker() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.message_target);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.participate_now_half_page);
        return Unit.INSTANCE;
    }
}
