/*
 * Writes only a 1-based position into a Context builder, so a tab index of 0 is reported as 1; no
 * other Context field is set.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class ItemPositionTracker extends Lambda implements Function1 {
    public final int position;

    public ItemPositionTracker(int i) {
        super(1);
        this.position = i;
    }

    public final void invoke(Context.Builder invoke) {
        invoke.setPosition(this.position + 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }
}
