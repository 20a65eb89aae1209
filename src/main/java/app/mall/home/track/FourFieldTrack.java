/*
 * Captures a zero-based position plus track id, item id, type and link strings, and writes them
 * into a tracking Context builder when invoked. The position goes out one-based, and no index is
 * set.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class FourFieldTrack extends Lambda<Unit> implements Function1<Context.Builder, Unit> {
    public final int val$position;
    public final String val$type;
    public final String val$trackId;
    public final String val$itemId;
    public final String val$link;

    /**
     * Argument order differs from field order: the second argument is the track id, the third the
     * item id, the fourth the type and the fifth the link.
     */
    public FourFieldTrack(int i, String str, String str2, String str3, String str4) {
        super(1);
        this.val$position = i;
        this.val$trackId = str;
        this.val$itemId = str2;
        this.val$type = str3;
        this.val$link = str4;
    }

    @Override
    public final Unit invoke(Context.Builder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setPosition(this.val$position + 1);
        contextBuilder.setTrackId(this.val$trackId);
        contextBuilder.setItemId(this.val$itemId);
        contextBuilder.setType(this.val$type);
        contextBuilder.setLink(this.val$link);
        return Unit.INSTANCE;
    }
}
