package app.common.scope.provider;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/** A scope provider whose lifecycle is a presenter's: active while loaded, inactive after. */
public interface LifecycleProvider extends LifecycleScopeProvider<LifecycleProvider.LifecycleEvent> {

    enum LifecycleEvent {
        ACTIVE,
        INACTIVE
    }
}
