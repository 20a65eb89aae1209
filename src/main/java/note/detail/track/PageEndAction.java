/*
 * Singleton Function1 that sets a tracking action to page_end; NoteDetailTracker.trackPageStay
 * pairs it with PageStayAction. It keeps no state, so the one INSTANCE serves every call.
 */
package note.detail.track;

import tracker.model.Action;
import tracker.model.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageEndAction extends Lambda implements Function1 {
    public static final PageEndAction INSTANCE = new PageEndAction();

    public PageEndAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Action.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType.page_end);
    }
}
