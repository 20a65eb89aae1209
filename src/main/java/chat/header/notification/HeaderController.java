package chat.header.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.core.widgets.list.item.base.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.im.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the header view and wires its binder, module and component together.
 */
public final class HeaderController extends ViewBuilder<View, HeaderViewHolder, HeaderController.HeaderDependency> {

    /**
     * Injector applied to MsgHeaderItemBinder.
     */
    public interface HeaderComponent extends Injector<MsgHeaderItemBinder> {
    }

    /**
     * Supplied by the host: the list adapter and whether the header should be visible.
     */
    public interface HeaderDependency {
        MultiTypeAdapter getAdapter();

        boolean isHeaderVisible();
    }

    /**
     * Holds the view, binder and both observables for one header instance; the providers read them
     * from here.
     */
    public static final class HeaderModule extends ViewController<View, MsgHeaderItemBinder> {
        public final Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable;
        public final Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> updateObservable;

        public HeaderModule(View view, MsgHeaderItemBinder msgHeaderItemBinder, Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> observable, Observable<kotlin.Pair<LifecycleEvent, Integer>> observable2) {
            super(view, msgHeaderItemBinder);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(msgHeaderItemBinder, "controller");
            Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
            Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
            this.updateObservable = observable;
            this.lifecycleObservable = observable2;
        }

        public final Observable<kotlin.Pair<LifecycleEvent, Integer>> getLifecycleObservable() {
            return this.lifecycleObservable;
        }

        public final Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> getUpdateObservable() {
            return this.updateObservable;
        }

        /**
         * A new presenter on this module's view is created on every call.
         */
        public final HeaderPresenter presenter() {
            return new HeaderPresenter(getView());
        }
    }

    public HeaderController(HeaderDependency headerDependency) {
        super(headerDependency);
        Intrinsics.checkParameterIsNotNull(headerDependency, "dependency");
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the list parent can attach the view itself.
        View inflate = layoutInflater.inflate(R.layout.im_chat_header_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…, parentViewGroup, false)");
        return inflate;
    }

    /**
     * The view is created first because the module needs it; the same binder instance goes into
     * both the module and the returned holder.
     */
    public final HeaderViewHolder createHeader(ViewGroup viewGroup, Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> observable, Observable<kotlin.Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        View view = createView(viewGroup);
        MsgHeaderItemBinder msgHeaderItemBinder = new MsgHeaderItemBinder();
        HeaderComponentImpl.HeaderComponentBuilder builder = HeaderComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setModule(new HeaderModule(view, msgHeaderItemBinder, observable, observable2));
        HeaderComponent component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new HeaderViewHolder(view, msgHeaderItemBinder, component);
    }
}
