/*
 * Sets the flag on a FeedEventBuilder to false. It holds no state, so the single shared INSTANCE
 * serves every caller.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class DisabledFlagTrack extends Lambda implements Function1 {
    public static final DisabledFlagTrack INSTANCE = new DisabledFlagTrack();

    public DisabledFlagTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to FeedEventBuilder, so another argument type throws ClassCastException.
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        feedEventBuilder.setFlag(false);
    }
}
