/*
 * An RxJava predicate that lets true values through and drops false ones.
 */
package login.auth;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets only true results pass.
 */
public final class BooleanPassFilter<T> implements Predicate<Boolean> {
    /**
     * A shared instance that is passed to Observable.filter.
     */
    public static final BooleanPassFilter INSTANCE = new BooleanPassFilter<>();

    public final Boolean passThrough(Boolean value) {
        Intrinsics.checkParameterIsNotNull(value, "it");
        return value;
    }

    @Override
    public boolean test(Boolean value) {
        passThrough(value);
        return value;
    }
}
