/*
 * Rx filter that keeps only false values: a false passes and a true is dropped. A null Boolean
 * throws before it is negated.
 */
package app.telmero.di;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NegateBooleanFilter<T> implements Predicate<Boolean> {
    public static final NegateBooleanFilter INSTANCE = new NegateBooleanFilter<>();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return !bool.booleanValue();
    }
}
