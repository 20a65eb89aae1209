/*
 * A shared event callback that sets the action to page end and leaves the target type unset.
 * trackFansPageWithCount sends it together with the follower count.
 */
package app.follow.util.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageEndAction extends Lambda implements Function1 {

    public static final PageEndAction INSTANCE = new PageEndAction();

    public PageEndAction() {
        super(1);
    }

    /**
     * This is the Function1 entry point: it narrows the argument to ActionBuilder and returns
     * Unit.
     */
    @Override
    public Object invoke(Object arg) {
        invoke((ActionBuilder) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.page_end);
    }

}
