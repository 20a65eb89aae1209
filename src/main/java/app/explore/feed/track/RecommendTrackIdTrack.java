/*
 * Sets a captured recommend track id on a tracker ImpressionBuilder.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class RecommendTrackIdTrack extends Lambda implements Function1 {
    public final String recommendTrackId;

    public RecommendTrackIdTrack(String recommendTrackId) {
        super(1);
        this.recommendTrackId = recommendTrackId;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ImpressionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Calls setTrackId even when the id is null, where NoteUserTrack skips the call.
        impressionBuilder.setTrackId(this.recommendTrackId);
    }
}
