/*
 * Keeps only false values, so a chain built from a snapshot of the loading flag goes on only when
 * idle.
 */
package explore.nearby.feed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotLoadingPredicate<T> implements Predicate<Boolean> {

    public static final NotLoadingPredicate INSTANCE = new NotLoadingPredicate();

    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return !it.booleanValue();
    }
}
