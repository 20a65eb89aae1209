/*
 * The shared INSTANCE is what Controller returns from correspondingEvents; when a scope is
 * requested, the controller's latest event is passed to apply, so requesting a scope after detach
 * throws LifecycleEndedException instead of binding.
 */
package lorvodex.lifecycle.linker;

import lorvodex.lifecycle.linker.Controller.ControllerLifecycleEvent;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerLifecycleMapper<E> implements CorrespondingEventsFunction<ControllerLifecycleEvent> {

    /**
     * Raw-typed; the type parameter E is never used.
     */
    public static final ControllerLifecycleMapper INSTANCE = new ControllerLifecycleMapper();

    // An attached controller ends its scope on detach; any other state is outside the lifecycle.
    @Override
    public final ControllerLifecycleEvent apply(ControllerLifecycleEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        if (it == ControllerLifecycleEvent.ATTACH) {
            return ControllerLifecycleEvent.DETACH;
        } else {
            throw new LifecycleEndedException();
        }
    }
}
