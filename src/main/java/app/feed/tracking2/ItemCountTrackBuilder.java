/*
 * Item callback that sets the item id from the source id, and sets the position from
 * FeedTracker.couponTypeOfIndex applied to the captured position. invoke only forwards to apply
 * and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ItemBuilder;

public final class ItemCountTrackBuilder extends Lambda<Unit> implements Function1<ItemBuilder, Unit> {
    public final int $position;
    public final String $sourceId;

    public ItemCountTrackBuilder(String str, int i) {
        super(1);
        this.$sourceId = str;
        this.$position = i;
    }

    public final void apply(ItemBuilder itemBuilder) {
        Intrinsics.checkParameterIsNotNull(itemBuilder, "$receiver");
        itemBuilder.setItemId(this.$sourceId);
        // The position written is the value returned for the index, not the raw index.
        itemBuilder.setPosition(FeedTracker.couponTypeOfIndex(FeedTracker.INSTANCE, this.$position));
    }

    @Override
    public Unit invoke(ItemBuilder itemBuilder) {
        apply(itemBuilder);
        return Unit.INSTANCE;
    }
}
