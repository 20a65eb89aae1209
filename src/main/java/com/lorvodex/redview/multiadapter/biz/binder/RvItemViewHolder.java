package com.lorvodex.redview.multiadapter.biz.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.widgets.list.item.base.LifecycleEvent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import lorvodex.lifecycle.linker.Linker;

/**
 * The holder of a row that has its own linker: it keeps the linker and the two streams the
 * linker's controller listens to, the row's data updates and the row's lifecycle.
 */
public class RvItemViewHolder<T, L extends Linker<?, ?, ?>> extends RecyclerView.ViewHolder {
    private L linker;
    private final BehaviorSubject<Triple<Function0<Integer>, T, Object>> updates;
    private final PublishSubject<Pair<LifecycleEvent, Integer>> lifecycle;

    public RvItemViewHolder(View itemView, L linker, BehaviorSubject<Triple<Function0<Integer>, T, Object>> updates,
                            PublishSubject<Pair<LifecycleEvent, Integer>> lifecycle) {
        super(itemView);
        this.linker = linker;
        this.updates = updates;
        this.lifecycle = lifecycle;
    }

    public final L getLinker() {
        return linker;
    }

    public final BehaviorSubject<Triple<Function0<Integer>, T, Object>> getUpdates() {
        return updates;
    }

    public final PublishSubject<Pair<LifecycleEvent, Integer>> getLifecycle() {
        return lifecycle;
    }
}
