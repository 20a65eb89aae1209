/*
 * Sets a ClickEventBuilder's page to hey_detail and its page id to the captured item's id.
 * HeyTracker.trackItem is the only caller in this package.
 */
package app.device;

import com.lorvodex.entities.hey.HeyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HeyItemDetailApplier extends Lambda implements Function1 {
    public final HeyItem $heyItem;

    public HeyItemDetailApplier(HeyItem heyItem) {
        super(1);
        this.$heyItem = heyItem;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPage(FeedSource2.hey_detail);
        // getId() is read when invoke runs, not at construction, so the value used is whatever the
        // item reports at that moment.
        receiver.setPageId(this.$heyItem.getId());
    }
}
