/*
 * A stateless callback that sets an ActionBuilder's action to pageview. The untyped invoke casts
 * its argument and forwards it to the typed one.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageviewEventHotSetter extends Lambda implements Function1 {
    public static final PageviewEventHotSetter INSTANCE = new PageviewEventHotSetter();

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public PageviewEventHotSetter() {
        super(1);
    }

    public final void invoke(ActionBuilder $receiver) {
        // A null builder throws here, so setAction is never reached with null.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setAction(ActionType2.pageview);
    }
}
