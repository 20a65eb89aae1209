/*
 * Fills an ActionBuilder for a click that leads to the live view page, and records the live target
 * on the mall home page as the source type. It keeps no state and is shared through INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveTargetClick extends Lambda implements Function1 {
    public final static LiveTargetClick INSTANCE = new LiveTargetClick();

    public LiveTargetClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an ActionBuilder fails this cast.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.live_view_page_target);
        receiver.setAction(ActionType2.click);
        receiver.setSourceType(FeedSourceType.live_target_in_mall_home_page);
    }
}
