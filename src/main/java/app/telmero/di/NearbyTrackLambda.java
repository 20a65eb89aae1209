/*
 * Marks a ClickEventBuilder's source as nearby_feed, as a Kotlin lambda applied to the builder.
 * The lambda holds no state, so the single INSTANCE can be shared by every caller.
 */
package app.telmero.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class NearbyTrackLambda extends Lambda implements Function1 {
    public static final NearbyTrackLambda INSTANCE = new NearbyTrackLambda();

    public NearbyTrackLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to ClickEventBuilder, then returns Unit to satisfy Function1.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null builder throws here before any field is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.nearby_feed);
    }
}
