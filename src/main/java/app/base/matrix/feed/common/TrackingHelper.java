package app.base.matrix.feed.common;

import com.lorvodex.common.presenter.PresenterLifecycle;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the feed presenters (the explore feed's TelmeRoPresenter, the nearby feed's NearbyFeedPresenter): the
 * scope their requests are bound to with AutoDispose.autoDisposable(this). A presenter is active from its creation;
 * destroy() ends it, and with it every subscription bound to it.
 */
public abstract class TrackingHelper implements LifecycleScopeProvider<PresenterLifecycle.Event> {
    private final BehaviorSubject<PresenterLifecycle.Event> lifecycleSubject = BehaviorSubject.createDefault(PresenterLifecycle.Event.ACTIVE);

    @Override
    public BehaviorSubject<PresenterLifecycle.Event> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public CorrespondingEventsFunction<PresenterLifecycle.Event> correspondingEvents() {
        return event -> {
            if (event == PresenterLifecycle.Event.DESTROY) {
                throw new LifecycleEndedException();
            }
            return PresenterLifecycle.Event.DESTROY;
        };
    }

    @Override
    public PresenterLifecycle.Event peekLifecycle() {
        return lifecycleSubject.getValue();
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public void destroy() {
        lifecycleSubject.onNext(PresenterLifecycle.Event.DESTROY);
    }
}
