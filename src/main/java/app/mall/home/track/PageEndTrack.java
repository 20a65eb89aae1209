/*
 * Sets only the action type of an Action builder to page end and leaves the target and feed source
 * types untouched. The stateless INSTANCE is shared across calls.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;

public final class PageEndTrack extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final PageEndTrack INSTANCE = new PageEndTrack();

    public PageEndTrack() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // Throws on a null builder.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.page_end);
        return Unit.INSTANCE;
    }
}
