package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.IndexModel;

/**
 * Writes position then object position into an IndexModel builder.
 */
public final class NoteSourceContextSetter extends Lambda implements Function1 {
    public final int first;
    public final int second;

    public NoteSourceContextSetter(int first, int second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * The first int is position and the second is object position; values are not range checked.
     */
    public final void invoke(IndexModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPosition(this.first);
        builder.setObjectPosition(this.second);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((IndexModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
