/*
 * Function of one argument that writes a fixed user id and track id onto the FlagBuilder it is
 * given. Both strings are captured at construction, and each call applies them to the builder in
 * place.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class ClickTargetPair extends Lambda implements Function1 {
    public final String $id;
    public final String $trackId;

    public ClickTargetPair(String id, String trackId) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.$id = id;
        this.$trackId = trackId;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything other than a FlagBuilder fails with
        // ClassCastException.
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        // Throws on a null builder before any setter runs, so nothing is half-written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setUserId(this.$id);
        builder.setTrackId(this.$trackId);
    }
}
