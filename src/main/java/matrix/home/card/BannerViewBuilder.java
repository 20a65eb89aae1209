/*
 * Item binder for banner cards. For each item view the list needs, createLinker builds a fresh
 * CommonCardBuilder over the stored dependency and hands it the parent plus the update and
 * lifecycle streams that the base binder supplies.
 */
package matrix.home.card;

import android.view.ViewGroup;

import com.lorvodex.entities.NativeMediaBean;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class BannerViewBuilder extends BaseItemBinder<CommonCardBuilder.Dependency, NativeMediaBean, BannerLinker> {
    public BannerViewBuilder(CommonCardBuilder.Dependency dependency) {
        super(dependency);
    }

    @Override
    public BannerLinker createLinker(ViewGroup parent, Observable<Triple<Function0<Integer>, NativeMediaBean, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        return new CommonCardBuilder(super.getDependency()).build(parent, updateObservable, lifecycleObservable);
    }
}
