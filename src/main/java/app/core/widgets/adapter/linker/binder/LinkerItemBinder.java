package app.core.widgets.adapter.linker.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import java.util.List;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;
import app.modules.widgets.adapter.binder.base.ItemBinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * The list binder of rows that each have a linker. Each new holder gets a linker from the builder,
 * attached to the parent linker at once (on the main thread: posted there when made off it); binding sends the row's position, item and payload to that
 * linker, and the holder's window and recycling events go to it as its lifecycle.
 */
public class LinkerItemBinder<T, VH extends RvItemViewHolder<T, ?>> extends ItemBinder<T, VH> {
    private final BaseItemBinder<?, T, ? extends Linker<?, ?, ?>> builder;
    private final Function1<? super Linker<?, ?, ?>, Unit> attachChild;
    private final java.util.Set<Linker<?, ?, ?>> unattached = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public LinkerItemBinder(BaseItemBinder<?, T, ? extends Linker<?, ?, ?>> builder,
                            Function1<? super Linker<?, ?, ?>, Unit> attachChild) {
        this.builder = builder;
        this.attachChild = attachChild;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        BehaviorSubject<Triple<Function0<Integer>, T, Object>> updates = BehaviorSubject.create();
        PublishSubject<Pair<LifecycleEvent, Integer>> lifecycle = PublishSubject.create();
        Linker<?, ?, ?> linker = builder.createLinker(parent, updates, lifecycle);
        if (!(linker instanceof ViewLinker)) {
            throw new IllegalStateException(builder.getClass().getName() + " made a row linker without a view");
        }
        View view = ((ViewLinker<?, ?, ?, ?>) linker).getView();
        if (attachChild != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            attachChild.invoke(linker);
        } else if (attachChild != null) {
            // the pool fillers (RecycledViewPoolFiller, RecycledViewPrefetcher) make holders off the main thread;
            // Linker.attach must happen on it: posted there, or at the holder's first bind if that comes first
            unattached.add(linker);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (unattached.remove(linker)) attachChild.invoke(linker); });
        }
        return (VH) new RvItemViewHolder(view, linker, updates, lifecycle);
    }

    @Override
    public void onBindViewHolder(VH holder, T item) {
        onBindViewHolder(holder, item, java.util.Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH holder, T item, List<?> payloads) {
        Object payload = payloads.isEmpty() ? null : payloads.get(0);
        Function0<Integer> position = holder::getAdapterPosition;
        if (unattached.remove(holder.getLinker())) {
            attachChild.invoke(holder.getLinker()); // attached before its bind, as a holder made on the main thread is
        }
        holder.getUpdates().onNext(new Triple<>(position, item, payload));
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        holder.getLifecycle().onNext(new Pair<>(LifecycleEvent.ATTACHED, holder.getAdapterPosition()));
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        holder.getLifecycle().onNext(new Pair<>(LifecycleEvent.DETACHED, holder.getAdapterPosition()));
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.getLifecycle().onNext(new Pair<>(LifecycleEvent.RECYCLED, holder.getAdapterPosition()));
    }
}
