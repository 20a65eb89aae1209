/*
 * Function object that stamps a ClickEventBuilder with the edit-camera page; being stateless, the
 * shared INSTANCE serves every call.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class EditCameraCaptureEvent extends Lambda implements Function1 {
    public static final EditCameraCaptureEvent INSTANCE = new EditCameraCaptureEvent();

    public EditCameraCaptureEvent() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setPage(FeedSource2.hey_editcamera);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting throws ClassCastException for any other argument type; Unit is returned because
        // Kotlin's Function1 requires a result.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
