/*
 * Fills a tracking Context builder from a captured live-tracking record: position, item id, model
 * type and link, all read when invoked. No track id or index is set.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.store.model.StoreLiveTrack;

import tracker.model.Context;

public final class PosModelTrack extends Lambda<Unit> implements Function1<Context.Builder, Unit> {
    public final StoreLiveTrack val$liveTrack;

    public PosModelTrack(StoreLiveTrack storeLiveTrack) {
        super(1);
        this.val$liveTrack = storeLiveTrack;
    }

    @Override
    public final Unit invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // One is added to the record's position, so a pos of 4 is reported as 5.
        contextBuilder.setPosition(this.val$liveTrack.getPos() + 1);
        contextBuilder.setItemId(this.val$liveTrack.getId());
        contextBuilder.setType(this.val$liveTrack.getModelType());
        contextBuilder.setLink(this.val$liveTrack.getLink());
        return Unit.INSTANCE;
    }
}
