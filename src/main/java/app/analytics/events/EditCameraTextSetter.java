/*
 * A one-argument callback that marks a ClickEventBuilder with the hey_editcamera feed source. The
 * generic invoke casts its argument and then forwards it.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCameraTextSetter extends Lambda implements Function1 {
    public static final EditCameraTextSetter INSTANCE = new EditCameraTextSetter();

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        // Always returns Unit, because the typed invoke produces no value.
        return Unit.INSTANCE;
    }

    public EditCameraTextSetter() {
        super(1);
    }

    public final void invoke(ClickEventBuilder $receiver) {
        // A null builder is rejected with an exception before any source is written.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setSource(FeedSource2.hey_editcamera);
    }
}
