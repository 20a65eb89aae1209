/*
 * Shared Function0 that always returns -1, used as a row's position before any bind supplies one.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPositionProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DefaultPositionProvider INSTANCE = new DefaultPositionProvider();

    public DefaultPositionProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(-1);
    }
}
