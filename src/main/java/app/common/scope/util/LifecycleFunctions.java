package app.common.scope.util;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import app.common.scope.provider.LifecycleProvider.LifecycleEvent;

/** The end events of the lifecycles that scope subscriptions. */
public final class LifecycleFunctions {
    private static final CorrespondingEventsFunction<LifecycleEvent> PRESENTER_EVENTS = event -> {
        if (event == LifecycleEvent.ACTIVE) {
            return LifecycleEvent.INACTIVE;
        }
        throw new LifecycleEndedException("The presenter is unloaded: subscriptions can no longer be scoped to it");
    };

    private LifecycleFunctions() {
    }

    /** A subscription made while a presenter is active ends when it becomes inactive. */
    public static CorrespondingEventsFunction<LifecycleEvent> presenterEvents() {
        return PRESENTER_EVENTS;
    }
}
