/*
 * A stateless zero-argument Kotlin function. invoke() runs an empty body and returns
 * Unit.INSTANCE, so the shared INSTANCE serves as a do-nothing callback.
 */
package matrix.profile.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackA extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpCallbackA INSTANCE = new NoOpCallbackA();

    public NoOpCallbackA() {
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
