package app.report.item;

import android.view.ViewGroup;

import app.report.item.ReportItemBuilder.ReportItemDependency;

import app.main.widgets.adapter.multitype.item.BaseItemBinder;
import app.main.widgets.adapter.multitype.item.LifecycleEvent;

import o.a.Observable;

import p.Pair;
import p.Triple;
import p.z.b.Function0;
import p.z.c.Intrinsics;

/**
 * Item binder for ReportTypeItem rows; every holder it builds shares the one dependency given
 * here.
 */
public final class ReportTypeLinkerBuilder extends BaseItemBinder<ReportItemDependency, ReportTypeItem, ItemHolder> {
    public ReportTypeLinkerBuilder(ReportItemDependency dependency) {
        Intrinsics.b(dependency, "dependency");
        super(dependency);
    }

    /**
     * A new ReportItemBuilder is made on each call, so every holder gets its own component bound
     * to the given update and lifecycle streams.
     */
    @Override
    public ItemHolder build(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, ReportTypeItem, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.b(viewGroup, "parent");
        Intrinsics.b(observable, "updateObservable");
        Intrinsics.b(observable2, "lifecycleObservable");
        return new ReportItemBuilder(getDependency()).buildWithObservables(viewGroup, observable, observable2);
    }
}
