/*
 * Item binder for BannerBean rows. Each createLinker call builds a new BannerItemBuilder with the
 * shared Dependency and delegates to its create, so every holder gets its own controller,
 * presenter and component.
 */
package chat.banner.item;

import android.view.ViewGroup;

import chat.banner.item.BannerItemBuilder.Dependency;
import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;
import com.lorvodex.chatbase.bean.BannerBean;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemBuilder_Builder extends BaseItemBinder<Dependency, BannerBean, BannerHolder> {
    public BannerItemBuilder_Builder(Dependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override
    public BannerHolder createLinker(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, BannerBean, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        // A new builder is made per call. The Dependency is the only piece handed from this binder
        // to every row.
        BannerItemBuilder bannerItemBuilder = new BannerItemBuilder(getDependency());
        Observable<Triple<Function0<Integer>, BannerBean, Object>> observable3 = observable;
        Observable<Pair<LifecycleEvent, Integer>> observable4 = observable2;
        return bannerItemBuilder.create(viewGroup, observable3, observable4);
    }
}
