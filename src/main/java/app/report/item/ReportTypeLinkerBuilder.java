/*
 * Item binder that creates one ReportItemRouter per call to createLinker, using the dependency
 * held by BaseItemBinder together with the parent view and the update and lifecycle streams it is
 * given.
 */
package app.report.item;

import android.view.ViewGroup;

import app.report.item.ReportItemBuilder.ReportItemDependency;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportTypeLinkerBuilder extends BaseItemBinder<ReportItemDependency, ReportTypeItem, ReportItemRouter> {
    public ReportTypeLinkerBuilder(ReportItemDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override
    public ReportItemRouter createLinker(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, ReportTypeItem, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        // All three arguments are rejected when null before any builder is created.
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        // A new ReportItemBuilder is created on every call; nothing from an earlier call is reused
        // here.
        return new ReportItemBuilder(getDependency()).buildWithObservables(viewGroup, observable, observable2);
    }
}
