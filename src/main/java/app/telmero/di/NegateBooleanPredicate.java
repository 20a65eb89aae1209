/*
 * Keeps only false values: test returns true for false and false for true. A null Boolean throws
 * before negation.
 */
package app.telmero.di;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NegateBooleanPredicate<T> implements Predicate<Boolean> {
    public static final NegateBooleanPredicate INSTANCE = new NegateBooleanPredicate<>();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return !bool.booleanValue();
    }
}
