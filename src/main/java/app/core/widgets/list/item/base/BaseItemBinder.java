package app.core.widgets.list.item.base;

import android.view.ViewGroup;

import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import app.core.widgets.adapter.binder.base.ItemBinderBuilder;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lorvodex.lifecycle.linker.Linker;

/**
 * Builds the linker of one list row: a subclass makes it from the row's parent view, the row's
 * data updates (position, item, payload) and the row's lifecycle. {@link #build} gives the list
 * binder that makes a row with such a linker for each holder.
 *
 * @param D what the rows need from the parent
 * @param T the item
 * @param L the row's linker
 */
public abstract class BaseItemBinder<D, T, L extends Linker<?, ?, ?>> implements ItemBinderBuilder<T, L> {
    private final D dependency;

    public BaseItemBinder(D dependency) {
        this.dependency = dependency;
    }

    public final D getDependency() {
        return dependency;
    }

    public abstract L createLinker(ViewGroup parent, Observable<Triple<Function0<Integer>, T, Object>> updateObservable,
                                   Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable);

    @Override
    public LinkerItemBinder<T, RvItemViewHolder<T, L>> build(Function1<? super Linker<?, ?, ?>, Unit> attachChild) {
        return new LinkerItemBinder<>(this, attachChild);
    }

    @Override
    public LinkerItemBinder<T, RvItemViewHolder<T, L>> setAttachListener(Function1<? super Linker<?, ?, ?>, Unit> attachChild) {
        return build(attachChild);
    }
}
