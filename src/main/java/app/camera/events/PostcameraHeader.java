/*
 * Stateless function that sets feed source hey_postcamera on a click event; reportPostcamera pairs
 * the shared INSTANCE with BeautyFooter rather than a footer of its own name.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PostcameraHeader extends Lambda implements Function1 {
    public static final PostcameraHeader INSTANCE = new PostcameraHeader();

    public PostcameraHeader() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.hey_postcamera);
    }

    /**
     * Casts to ClickEventBuilder, so another type throws ClassCastException, then returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
