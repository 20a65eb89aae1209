package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.IndexModel;

/**
 * Same mapping as IntStringPairSetter: int to position, the strings to item id and name.
 */
public final class LiveFeedbackDismissContextSetter extends Lambda implements Function1 {
    public final int first;
    public final String second;
    public final String third;

    public LiveFeedbackDismissContextSetter(int first, String second, String third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Strings are passed as given, including null.
     */
    public final void invoke(IndexModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPosition(this.first);
        builder.setItemId(this.second);
        builder.setItemName(this.third);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((IndexModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
