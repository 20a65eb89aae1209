/*
 * Builds one banner list item. create inflates the layout, makes a new BannerController, assembles
 * a DaggerBannerItemComponent from the shared Dependency and a per-item Module, and wraps the
 * view, controller and component in a BannerHolder. The Module carries the view, the controller
 * and the update and lifecycle streams. The component's factories read these back out of the
 * Module when injecting the controller.
 */
package chat.banner.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.core.widgets.list.item.base.LifecycleEvent;
import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.im.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemBuilder extends ViewBuilder<View, BannerHolder, BannerItemBuilder.Dependency> {

    /**
     * Supplies what comes from outside the item. Here that is the list adapter, which is injected
     * into each controller.
     */
    public interface Dependency {
        MultiTypeAdapter getAdapter();
    }

    /**
     * Injects a BannerController. DaggerBannerItemComponent implements it.
     */
    public interface Component extends Injector<BannerController> {
    }

    /**
     * Per-item source for the component's providers. It holds the view, the controller and the two
     * streams passed to create. The factories call presenter(), getUpdateObservable() and
     * getLifecycleObservable() on it.
     */
    public static final class Module extends ViewController<View, BannerController> {
        public final Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable;
        public final Observable<Triple<Function0<Integer>, BannerBean, Object>> updateObservable;

        public Module(View view, BannerController bannerController, Observable<Triple<Function0<Integer>, BannerBean, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
            super(view, bannerController);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(bannerController, "controller");
            Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
            Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
            this.updateObservable = observable;
            this.lifecycleObservable = observable2;
        }

        /**
         * Builds a new presenter on the item view on every call. The component wraps this in
         * DoubleCheck, so each component uses only one presenter.
         */
        public final BannerPresenter presenter() {
            return new BannerPresenter(getView());
        }

        public final Observable<Triple<Function0<Integer>, BannerBean, Object>> getUpdateObservable() {
            return this.updateObservable;
        }

        public final Observable<Pair<LifecycleEvent, Integer>> getLifecycleObservable() {
            return this.lifecycleObservable;
        }
    }

    public BannerItemBuilder(Dependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    public final BannerHolder create(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, BannerBean, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        // The view is made first because both the Module and the BannerHolder take it.
        View createView = createView(viewGroup);
        BannerController bannerController = new BannerController();
        DaggerBannerItemComponent.Builder builder = DaggerBannerItemComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new Module(createView, bannerController, observable, observable2));
        // build() throws if either the Dependency or the Module was not set, so both setters must
        // run before it.
        Component build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new BannerHolder(createView, bannerController, build);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        LayoutInflater layoutInflater2 = layoutInflater;
        // attachToRoot is false, so the view is returned unattached and the parent only supplies
        // layout params.
        View inflate = layoutInflater2.inflate(R.layout.im_chat_msg_banner_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026, parentViewGroup, false)");
        return inflate;
    }
}
