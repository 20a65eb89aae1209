/*
 * Maps any error to an empty NearbyChannel built with no items. A failed channel request can then
 * yield an empty channel instead of an error, and the Throwable is discarded.
 */
package app.telmero.di;

import app.feed.model.NearbyChannel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyChannelOnError<T, R> implements Function<Throwable, NearbyChannel> {
    public static final EmptyChannelOnError INSTANCE = new EmptyChannelOnError<>();

    @Override
    public final NearbyChannel apply(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        return new NearbyChannel();
    }
}
