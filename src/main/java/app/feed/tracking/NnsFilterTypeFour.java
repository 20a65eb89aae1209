package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

/**
 * Nns section for trackFilterNoteProfile; stateless and shared.
 */
public final class NnsFilterTypeFour extends Lambda implements Function1 {
    public static final NnsFilterTypeFour INSTANCE = new NnsFilterTypeFour();

    public NnsFilterTypeFour() {
        super(1);
    }

    public final void invoke(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        // Sets the same filter nns type as the other NnsFilterType classes.
        nnsEventBuilder.setNnsType(NnsType.NNS_TYPE_FILTER);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((NnsEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
