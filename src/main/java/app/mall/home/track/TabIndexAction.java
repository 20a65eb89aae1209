/*
 * Sets a context builder's position to the stored zero-based index plus one, so trackNoteExpose
 * reports note position 0 as 1.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TabIndexAction extends Lambda implements Function1 {
    public final int index;

    public TabIndexAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setPosition(this.index + 1);
    }
}
