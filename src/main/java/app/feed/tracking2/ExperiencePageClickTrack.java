/*
 * Fills an ActionBuilder for a click on the product experience page target. Callers pass the
 * shared INSTANCE wherever a one-argument builder function is expected, and each call sets the
 * target and the action type.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class ExperiencePageClickTrack extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    public static final ExperiencePageClickTrack INSTANCE = new ExperiencePageClickTrack();

    public ExperiencePageClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.product_experience_page_target);
        actionBuilder.action(ActionType.click);
    }
}
