/*
 * Item binder for follower rows that builds one row's linker on demand. Given the parent view and
 * the row's update and lifecycle streams, it passes them, together with the binder's dependency,
 * to a new SyteLixBuilder. The dependency has the same type the component later reads the
 * activity, adapter, current user id and repository from.
 */
package fans.ironfollower.di;

import android.view.ViewGroup;

import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IronFollowerItemBinder extends BaseItemBinder<SyteLixBuilder.SyteLixDependency, IronFollowerUserBean, SyteLixRouter> {
    public IronFollowerItemBinder(SyteLixBuilder.SyteLixDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override // itembinder.base.BaseItemBinder
    public SyteLixRouter createLinker(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        return new SyteLixBuilder(getDependency()).build(viewGroup, observable, observable2);
    }
}
