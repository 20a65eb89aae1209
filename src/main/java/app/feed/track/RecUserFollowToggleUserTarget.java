package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Writes the key into the user id field and the value into the track id field.
 */
public final class RecUserFollowToggleUserTarget extends Lambda implements Function1 {
    public final String $key;
    public final String $value;

    public RecUserFollowToggleUserTarget(String key, String value) {
        super(1);
        this.$key = key;
        this.$value = value;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The key goes to the user id and the value to the track id; swapping them changes what
        // the event reports.
        builder.setUserId(this.$key);
        builder.setTrackId(this.$value);
    }
}
