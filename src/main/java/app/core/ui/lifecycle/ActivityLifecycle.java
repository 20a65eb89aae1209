package app.core.ui.lifecycle;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

/** The lifecycle of a screen (an activity or a controller hosted in one), as its events. */
public final class ActivityLifecycle {
    private ActivityLifecycle() {
    }

    public enum LifecycleEvent {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY
    }

    /**
     * A subscription made after an event ends at its counterpart: create-destroy, start-stop,
     * resume-pause; one made after pause or stop ends at stop or destroy. Nothing can be scoped
     * to a destroyed screen.
     */
    public static final CorrespondingEventsFunction<LifecycleEvent> CORRESPONDING_EVENTS = event -> {
        switch (event) {
            case ON_CREATE:
                return LifecycleEvent.ON_DESTROY;
            case ON_START:
                return LifecycleEvent.ON_STOP;
            case ON_RESUME:
                return LifecycleEvent.ON_PAUSE;
            case ON_PAUSE:
                return LifecycleEvent.ON_STOP;
            case ON_STOP:
                return LifecycleEvent.ON_DESTROY;
            default:
                throw new LifecycleEndedException("The screen is destroyed: nothing can be scoped to it");
        }
    };
}
