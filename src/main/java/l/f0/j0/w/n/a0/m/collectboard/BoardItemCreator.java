/*
 * Item binder that produces board-row holders. For each holder requested, it builds a new
 * CollectBoardBuilder from the binder's dependency. It passes that builder the parent view plus
 * the update and lifecycle streams handed in by the base binder.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import android.view.ViewGroup;

import com.lorvodex.entities.WishBoardDetail;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

/**
 * 构造Item视图的binder
 */
public final class BoardItemCreator extends BaseItemBinder<CollectBoardBuilder.CollectBoardDependency, WishBoardDetail, BoardItemHolder> {

    public BoardItemCreator(CollectBoardBuilder.CollectBoardDependency dependency) {
        super(dependency);
    }

    @Override
    public BoardItemHolder createLinker(ViewGroup parent, Observable<Triple<Function0<Integer>, WishBoardDetail, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        // A new builder is made on every call; none is reused between rows.
        return new CollectBoardBuilder(getDependency()).build(parent, updateObservable, lifecycleObservable);
    }

}
