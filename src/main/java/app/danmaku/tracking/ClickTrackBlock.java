/*
 * A Kotlin one-argument lambda that writes the type and id captured at construction into a
 * ClickTarget.Builder. invoke runs applyClick and returns Unit.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickTarget;

public final class ClickTrackBlock extends Lambda<Unit> implements Function1<ClickTarget.Builder, Unit> {
    public final String $type;
    public final String $id;

    public ClickTrackBlock(String str, String str2) {
        super(1);
        this.$type = str;
        this.$id = str2;
    }

    /**
     * A null builder throws before any write. Both captured strings pass through unchanged, null
     * included.
     */
    public final void applyClick(ClickTarget.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.type(this.$type);
        builder.id(this.$id);
    }

    @Override
    public Unit invoke(ClickTarget.Builder builder) {
        applyClick(builder);
        return Unit.INSTANCE;
    }
}
