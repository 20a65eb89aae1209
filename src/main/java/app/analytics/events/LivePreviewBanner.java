/*
 * Context-section filler that sets a Context.Builder's name to one fixed label and nothing else.
 * reportCompose passes the shared INSTANCE, and that method sends regardless of enabled.
 */
package app.analytics.events;

import tracker.model.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LivePreviewBanner extends Lambda implements Function1 {
    public final static LivePreviewBanner INSTANCE = new LivePreviewBanner();

    public LivePreviewBanner() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        // The cast fails with ClassCastException if the argument is another builder type.
        invoke((Context.Builder)p1);
        return Unit.INSTANCE;
    }
    public final void invoke( Context.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setName("直播预告");
    }
}
