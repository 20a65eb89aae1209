package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserModel;

/**
 * Fills a UserModel builder: first is the id, second the name, third the track id.
 */
public final class LiveFeedbackDismissLiveSetter extends Lambda implements Function1 {
    public final String first;
    public final String second;
    public final String third;

    public LiveFeedbackDismissLiveSetter(String first, String second, String third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * All three values are passed as given, nulls included.
     */
    public final void invoke(UserModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setId(this.first);
        builder.setName(this.second);
        builder.setTrackId(this.third);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UserModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
