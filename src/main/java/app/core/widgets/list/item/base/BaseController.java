package app.core.widgets.list.item.base;

import android.os.Bundle;

import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Linker;

/**
 * The controller of a list row that has its own linker: while attached it binds each update of
 * the row (its position, item and payload) through {@link #onBindData}, and hears the row's
 * lifecycle through {@link #onLifecycleEvent}.
 */
public abstract class BaseController<P, C extends BaseController<P, C, L, T>, L extends Linker<C, L, ?>, T>
        extends Controller<P, C, L> {

    public Observable<Triple<Function0<Integer>, T, Object>> updateObservable;
    public Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable;

    public final Observable<Triple<Function0<Integer>, T, Object>> getUpdateObservable() {
        return updateObservable;
    }

    public final Observable<Pair<LifecycleEvent, Integer>> getLifecycleObservable() {
        return lifecycleObservable;
    }

    /** Binds the row: {@code position} gives its current adapter position. */
    public abstract void onBindData(Function0<Integer> position, T data, Object payload);

    /** Told when the row's view enters or leaves the window or is recycled; nothing by default. */
    public void onLifecycleEvent(LifecycleEvent event, int position) {
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        if (updateObservable != null) {
            updateObservable.as(AutoDispose.autoDisposable(this))
                    .subscribe(update -> onBindData(update.getFirst(), update.getSecond(), update.getThird()));
        }
        if (lifecycleObservable != null) {
            lifecycleObservable.as(AutoDispose.autoDisposable(this))
                    .subscribe(event -> onLifecycleEvent(event.getFirst(), event.getSecond()));
        }
    }
}
