/*
 * Captures a zero-based position and track id, item id and type strings, then writes them to a
 * tracking Context builder with the position reported one-based, so 0 becomes 1.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class PageItemClick extends Lambda<Unit> implements Function1<Context.Builder, Unit> {
    public final int val$position;
    public final String val$type;
    public final String val$trackId;
    public final String val$itemId;

    public PageItemClick(int i, String str, String str2, String str3) {
        super(1);
        this.val$position = i;
        // The second argument is the track id, the third the item id and the fourth the type.
        this.val$trackId = str;
        this.val$itemId = str2;
        this.val$type = str3;
    }

    @Override
    public final Unit invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPosition(this.val$position + 1);
        contextBuilder.setTrackId(this.val$trackId);
        contextBuilder.setItemId(this.val$itemId);
        contextBuilder.setType(this.val$type);
        // The track id is reused as the link, so both fields carry the same string.
        contextBuilder.setLink(this.val$trackId);
        return Unit.INSTANCE;
    }
}
