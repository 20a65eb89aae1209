/*
 * A second stateless zero-argument Kotlin function. Calling invoke() does nothing except return
 * Unit.INSTANCE; use the static INSTANCE rather than new objects.
 */
package matrix.profile.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackB extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpCallbackB INSTANCE = new NoOpCallbackB();

    public NoOpCallbackB() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
