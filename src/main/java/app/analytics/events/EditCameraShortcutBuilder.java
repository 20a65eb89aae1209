/*
 * One-argument callback that writes the edit-camera page instance into a ClickEventBuilder and
 * returns Unit, so it can be passed wherever a Kotlin receiver-style builder block is expected.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditCameraShortcutBuilder extends Lambda implements Function1 {
    public static final EditCameraShortcutBuilder INSTANCE = new EditCameraShortcutBuilder();

    public EditCameraShortcutBuilder() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_editcamera);
    }
}
