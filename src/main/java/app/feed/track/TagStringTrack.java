/*
 * Kotlin one-argument function that writes the captured string into a Flag.Builder as its track
 * id.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Flag;

public final class TagStringTrack extends Lambda implements Function1 {
    public final String $tag;

    public TagStringTrack(String str) {
        super(1);
        this.$tag = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Flag.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Flag.Builder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // Only the track id is set; this code does not touch the builder's user id.
        flagBuilder.trackId(this.$tag);
    }
}
