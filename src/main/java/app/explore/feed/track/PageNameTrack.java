/*
 * Sets a captured page name as the name on a tracker ContextBuilder.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PageNameTrack extends Lambda implements Function1 {
    public final String pageName;

    public PageNameTrack(String pageName) {
        super(1);
        this.pageName = pageName;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ContextBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Only the name is touched; position, id and count are left to other fillers such as
        // PositionTrack.
        contextBuilder.setName(this.pageName);
    }
}
