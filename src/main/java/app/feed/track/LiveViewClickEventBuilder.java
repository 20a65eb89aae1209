/*
 * Stateless one-argument function that records a click on the live_view_page_target target in an
 * ActionBuilder. It is shared through INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class LiveViewClickEventBuilder extends Lambda implements Function1 {
    public static final LiveViewClickEventBuilder INSTANCE = new LiveViewClickEventBuilder();

    public LiveViewClickEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.live_view_page_target);
        // Only the target and the action are written here; no feed source is set on this event.
        actionBuilder.a(ActionType.click);
    }
}
