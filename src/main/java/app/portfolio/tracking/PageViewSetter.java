/*
 * Stateless action-section filler that sets only the action type, to pageview, for
 * logEditSourceSet; no target type is written.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final PageViewSetter INSTANCE = new PageViewSetter();

    public PageViewSetter() {
        super(1);
    }

    /**
     * Returns Unit after the single write, as Function1 requires.
     */
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.actionType(ActionType2.pageview);
        return Unit.INSTANCE;
    }
}
