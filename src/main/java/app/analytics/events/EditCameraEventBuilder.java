/*
 * Callback that tags a click event with the edit-camera page by setting the page instance on the
 * ClickEventBuilder it receives; it keeps no state, so the shared INSTANCE can be reused.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCameraEventBuilder extends Lambda implements Function1 {
    public static final EditCameraEventBuilder INSTANCE = new EditCameraEventBuilder();

    public EditCameraEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic Function1 entry point casts its argument, so passing anything other than a
        // ClickEventBuilder throws ClassCastException.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_editcamera);
    }
}
