package app.base.mvp;

import com.uber.autodispose.ScopeProvider;
import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;

/**
 * The presenter of a view: the view dispatches actions to it. A dispatched action goes to
 * {@link #handleAction}, which by default passes it to {@link #onAction}; a presenter overrides
 * the one it handles actions in. {@link #destroy} ends its work when its view goes: it is the scope
 * of the requests the presenter binds to itself (autoDisposable(this)).
 */
public abstract class BasePresenter implements ScopeProvider {
    private final CompletableSubject destroyed = CompletableSubject.create();

    @Override
    public CompletableSource requestScope() {
        return destroyed;
    }

    public <T> void dispatch(Action<T> action) {
        handleAction(action);
    }

    public <T> void handleAction(Action<T> action) {
        onAction(action);
    }

    /** Nothing by default: a presenter overrides this or {@link #handleAction}. */
    public <T> void onAction(Action<T> action) {
    }

    public void destroy() {
        destroyed.onComplete();
    }
}
