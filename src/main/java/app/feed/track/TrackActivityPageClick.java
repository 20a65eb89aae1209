/*
 * Fills an ActionBuilder for a click on the activity page target, tagged with the
 * goto_page_by_click_tab follow constant. The shared INSTANCE holds no state, so it can be passed
 * to any number of builders, and the untyped invoke casts its argument before delegating to the
 * typed one.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class TrackActivityPageClick extends Lambda
        implements Function1 {
    public static final TrackActivityPageClick INSTANCE =
            new TrackActivityPageClick();

    public TrackActivityPageClick() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes a single argument,
        // the builder.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.activity_page_target);
        receiver.setActionType(ActionType2.click);
        receiver.setFollowConstant(FollowConstants.goto_page_by_click_tab);
    }
}
