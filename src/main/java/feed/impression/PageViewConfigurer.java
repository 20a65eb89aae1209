/*
 * Stateless function object that marks an ActionBuilder as a pageview. trackPageView attaches its
 * INSTANCE.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewConfigurer extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final PageViewConfigurer INSTANCE = new PageViewConfigurer();

    public PageViewConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Unlike the other action configurers, it sets no target type, only the action.
        actionBuilder.setAction(ActionType2.pageview);
        return Unit.INSTANCE;
    }
}
