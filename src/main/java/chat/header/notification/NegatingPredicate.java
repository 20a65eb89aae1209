package chat.header.notification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter that passes only false values.
 */
public final class NegatingPredicate<T> implements io.reactivex.functions.Predicate<Boolean> {
    public static final NegatingPredicate INSTANCE = new NegatingPredicate();

    @Override
    public final boolean test(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return !bool.booleanValue();
    }
}
