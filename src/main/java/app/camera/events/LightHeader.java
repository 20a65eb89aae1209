/*
 * Stateless function that sets feed source hey_postcamera on a click event; reportLightOff pairs
 * it with LightOffFooter, while light-on uses LightOnHeader instead.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class LightHeader extends Lambda implements Function1 {
    public static final LightHeader INSTANCE = new LightHeader();

    public LightHeader() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.hey_postcamera);
    }

    /**
     * Casts to ClickEventBuilder, runs the typed invoke and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
