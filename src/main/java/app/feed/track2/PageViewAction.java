/*
 * Stateless singleton that marks an event as a pageview. trackPageEnter attaches it before adding
 * the note and music-page details, then records the start time that trackPageLeave later uses for
 * the duration.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewAction extends Lambda implements Function1 {
    public static final PageViewAction INSTANCE = new PageViewAction();

    public PageViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.pageview);
    }
}
