/*
 * Tags a ClickEventBuilder with the follow_feed source and with the instance id captured at
 * construction, so a separate configurer object is created for each id.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TrackMineZoString extends Lambda implements Function1 {
    public final String instanceId;

    public TrackMineZoString(String instanceId) {
        super(1);
        this.instanceId = instanceId;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ClickEventBuilder, so any other type throws ClassCastException, and returns
        // Unit.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.follow_feed);
        // The id is written after the source and passed through exactly as captured.
        clickEventBuilder.setInstanceId(this.instanceId);
    }
}
