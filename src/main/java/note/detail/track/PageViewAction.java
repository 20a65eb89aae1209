/*
 * Singleton Function1 that sets a tracking action to pageview, used by
 * NoteDetailTracker.trackPageView. Apart from the action type it matches PageEndAction: it is
 * stateless and has a typed invoke plus an untyped one that casts and returns Unit.
 */
package note.detail.track;

import tracker.model.Action;
import tracker.model.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageViewAction extends Lambda implements Function1 {
    public static final PageViewAction INSTANCE = new PageViewAction();

    public PageViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Action.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType.pageview);
    }
}
