/*
 * Sets the action type of an Action builder to page view and nothing else. The stateless INSTANCE
 * can be shared across calls.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;

public final class PageViewTrack extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final PageViewTrack INSTANCE = new PageViewTrack();

    public PageViewTrack() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder throws before the action type is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.pageview);
        return Unit.INSTANCE;
    }
}
