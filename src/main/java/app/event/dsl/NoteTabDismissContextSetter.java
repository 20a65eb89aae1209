package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Receiver lambda that fills a context with an index, a label and a detail.
 */
public final class NoteTabDismissContextSetter
extends Lambda
implements Function1 {
    public final String detail;
    public final int index;
    public final String label;

    /**
     * The order of the constructor arguments is index, label, then detail. This differs from the
     * order of the field declarations.
     */
    public NoteTabDismissContextSetter(int n, String string, String string2) {
        super(1);
        this.index = n;
        this.label = string;
        this.detail = string2;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ContextBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.index);
        contextBuilder.setLabel(this.label);
        contextBuilder.setDetail(this.detail);
    }
}
