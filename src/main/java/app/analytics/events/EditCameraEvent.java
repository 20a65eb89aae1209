/*
 * Stateless one-argument Kotlin function that sets the page of a ClickEventBuilder to the
 * edit-camera source.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class EditCameraEvent extends Lambda implements Function1 {
    public static final EditCameraEvent INSTANCE = new EditCameraEvent();

    public EditCameraEvent() {
        // Arity 1 tells the Kotlin Lambda base class how many parameters invoke takes.
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setPage(FeedSource2.hey_editcamera);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
