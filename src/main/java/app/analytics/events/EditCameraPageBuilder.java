/*
 * Sets the page instance of a click event to the edit-camera page; the body matches
 * EditCameraEventBuilder and EditCameraShortcutBuilder, so all three write the same page instance.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCameraPageBuilder extends Lambda implements Function1 {
    public static final EditCameraPageBuilder INSTANCE = new EditCameraPageBuilder();

    public EditCameraPageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // The null check runs before the setter, so a null builder fails here instead of inside
        // the builder.
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_editcamera);
    }
}
