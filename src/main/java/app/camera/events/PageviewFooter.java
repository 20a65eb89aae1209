/*
 * Stateless function that sets action type pageview and no target type; reportRouter attaches the
 * shared INSTANCE after RouterSourceSetter and RouterHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageviewFooter extends Lambda implements Function1 {
    public static final PageviewFooter INSTANCE = new PageviewFooter();

    public PageviewFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.pageview);
    }

    /**
     * Casts the argument to ActionBuilder, so another type throws ClassCastException, then returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
