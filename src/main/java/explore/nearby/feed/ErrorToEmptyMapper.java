/*
 * Replaces any error in a stream with a new, empty NearbyMapItemBean, so a failed request emits
 * one blank result and completes; onErrorReturn uses the shared INSTANCE.
 */
package explore.nearby.feed;

import app.nearby.NearbyMapItemBean;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyMapper<T, R> implements Function<Throwable, NearbyMapItemBean> {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    @Override
    public final NearbyMapItemBean apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // All fields are left at their defaults.
        return new NearbyMapItemBean();
    }
}
