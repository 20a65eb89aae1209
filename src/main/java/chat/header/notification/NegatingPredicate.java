package chat.header.notification;

import p.z.c.n;

/**
 * Filter that passes only false values.
 */
public final class NegatingPredicate<T> implements o.a.i0.l_2<Boolean> {
    public static final NegatingPredicate INSTANCE = new NegatingPredicate();

    @Override
    public final boolean test(Boolean bool) {
        n.b(bool, "it");
        return !bool.booleanValue();
    }
}
