/*
 * Passes a Boolean only when it is false, so a chain started from a loading-flag snapshot
 * continues only when idle.
 */
package explore.nearby.feed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotLoadingFilter<T> implements Predicate<Boolean> {
    public static final NotLoadingFilter INSTANCE = new NotLoadingFilter();

    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return !it.booleanValue();
    }
}
