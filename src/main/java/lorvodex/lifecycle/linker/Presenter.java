/*
 * Presenter scope that reports ACTIVE on load and INACTIVE on unload; Controller calls
 * dispatchLoad from attach and dispatchUnload from detach, and LifecycleFunctions.presenterEvents
 * decides which event ends a scope.
 */
package lorvodex.lifecycle.linker;

import app.common.scope.provider.LifecycleProvider.LifecycleEvent;
import app.common.scope.util.LifecycleFunctions;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base presenter whose lifecycle follows the attach and detach of its controller.
 */
public abstract class Presenter implements LifecycleScopeProvider<LifecycleEvent> {

    public final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public BehaviorSubject<LifecycleEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public LifecycleEvent peekLifecycle() {
        return this.lifecycleSubject.getValue();
    }

    @Override
    public CorrespondingEventsFunction<LifecycleEvent> correspondingEvents() {
        return LifecycleFunctions.presenterEvents();
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public void didLoad() {}

    public void willUnload() {}

    public final void dispatchLoad() {
        // ACTIVE is emitted first, so subscriptions made in didLoad can bind to this scope.
        this.lifecycleSubject.onNext(LifecycleEvent.ACTIVE);
        didLoad();
    }

    public final void dispatchUnload() {
        // willUnload runs while the last event is still ACTIVE, and INACTIVE follows after it.
        willUnload();
        this.lifecycleSubject.onNext(LifecycleEvent.INACTIVE);
    }
}
