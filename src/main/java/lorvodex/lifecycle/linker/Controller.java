/*
 * Base controller that serves as its own AutoDispose scope. attach emits ATTACH, loads the
 * presenter when it is a Presenter, then runs onAttach, which registers each service pair on
 * EventBus. detach unloads the presenter, runs onDetach to unregister, and emits DETACH last.
 * ControllerLifecycleMapper maps ATTACH to DETACH, so streams bound while attached end at detach.
 * A Linker installs itself through setLinker, and the presenter comes from setPresenter or
 * PresenterBinder.
 */
package lorvodex.lifecycle.linker;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import java.util.List;

import app.util.bus.EventBus;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 *
 * @param P the presenter type
 * @param C the controller type
 */
public abstract class Controller<P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>>
        implements LifecycleScopeProvider<Controller.ControllerLifecycleEvent> {

    /**
     * Holds only the latest event; before the first attach it has none, so peekLifecycle returns
     * null.
     */
    public final BehaviorSubject<ControllerLifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    public final CorrespondingEventsFunction<ControllerLifecycleEvent> lifecycleFunction = ControllerLifecycleMapper.INSTANCE;
    /**
     * Empty unless a subclass overrides getServiceList, so by default nothing is registered on
     * EventBus.
     */
    public final List<Pair<Class<?>, ?>> serviceList = CollectionsKt.emptyList();

    public P presenter;

    public L linker;

    public final L getLinker() {
        return linker;
    }

    public final void setLinker(L linker) {
        this.linker = linker;
    }

    public final P getPresenter() {
        return presenter;
    }

    public final void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public BehaviorSubject<ControllerLifecycleEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public CorrespondingEventsFunction<ControllerLifecycleEvent> correspondingEvents() {
        return lifecycleFunction;
    }

    @Override
    public ControllerLifecycleEvent peekLifecycle() {
        return lifecycleSubject.getValue();
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    public final void attach(Bundle savedInstanceState) {
        // ATTACH goes out before the presenter loads, so work in the presenter's didLoad can
        // already bind to this controller's scope.
        this.lifecycleSubject.onNext(ControllerLifecycleEvent.ATTACH);
        if (presenter instanceof Presenter) {
            Presenter presenter = (Presenter) this.presenter;
            if (presenter != null) {
                presenter.dispatchLoad();
            }
        }
        onAttach(savedInstanceState);
    }

    public final void detach() {
        if (presenter instanceof Presenter) {
            Presenter presenter = (Presenter) this.presenter;
            if (presenter != null) {
                presenter.dispatchUnload();
            }
        }
        onDetach();
        // DETACH goes out last, so streams bound to this scope stay alive through the presenter's
        // unload and onDetach.
        this.lifecycleSubject.onNext(ControllerLifecycleEvent.DETACH);
    }

    public List<Pair<Class<?>, ?>> getServiceList() {
        return serviceList;
    }

    public void onAttach(Bundle savedInstanceState) {
        // Each pair registers its second element under its first element's class; a subclass
        // overriding onAttach must call super to keep this.
        for (Pair<Class<?>, ?> service : getServiceList()) {
            EventBus.register((Class) service.getFirst(), service.getSecond());
        }
    }

    public void onDetach() {
        for (Pair<Class<?>, ?> service : getServiceList()) {
            EventBus.unregister((Class) service.getFirst());
        }
    }

    public void onSaveInstanceState(Bundle outState) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onNewIntent(Intent intent) {}

    /**
     * By default the key is reported as not consumed; Linker ORs this with its children's results.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }

    public void onWindowFocusChanged(boolean hasFocus) {}

    public enum ControllerLifecycleEvent {
        ATTACH,
        DETACH
    }
}
