/*
 * A shared Function0 of Integer that always returns -1. invoke boxes the int from invokeInt.
 */
package fans.ironfollower.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoPositionProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final NoPositionProvider INSTANCE = new NoPositionProvider();

    public NoPositionProvider() {
        super(0);
    }

    public final int invokeInt() {
        return -1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        return Integer.valueOf(invokeInt());
    }
}
