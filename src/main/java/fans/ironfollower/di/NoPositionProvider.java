package fans.ironfollower.di;

import p.z.b.Function0;
import p.z.c.Lambda;

/**
 * Position supplier that always gives -1, meaning no position.
 */
public final class NoPositionProvider extends Lambda implements Function0<Integer> {
    public static final NoPositionProvider INSTANCE = new NoPositionProvider();

    public NoPositionProvider() {
        super(0);
    }

    public final int invokeInt() {
        return -1;
    }

    @Override // p.z.b.Function0
    public Integer invoke() {
        return Integer.valueOf(invokeInt());
    }
}
