/*
 * Puts a captured item id into a tracker ImpressionBuilder as its note id.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class ItemIdTrack extends Lambda implements Function1 {
    public final String itemId;

    public ItemIdTrack(String itemId) {
        super(1);
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ImpressionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The id is passed as given, null included; only the builder must be non-null.
        impressionBuilder.setNoteId(this.itemId);
    }
}
