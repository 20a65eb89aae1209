package chat.header.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.base.widgets.list.adapter.binder.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.im.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import o.a.r_2;
import p.z.c.n;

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
        public final r_2<p.i<LifecycleEvent, Integer>> lifecycleObservable;
        public final r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> updateObservable;

        public HeaderModule(View view, MsgHeaderItemBinder msgHeaderItemBinder, r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> observable, r_2<p.i<LifecycleEvent, Integer>> observable2) {
            super(view, msgHeaderItemBinder);
            n.b(view, "view");
            n.b(msgHeaderItemBinder, "controller");
            n.b(observable, "updateObservable");
            n.b(observable2, "lifecycleObservable");
            this.updateObservable = observable;
            this.lifecycleObservable = observable2;
        }

        public final r_2<p.i<LifecycleEvent, Integer>> getLifecycleObservable() {
            return this.lifecycleObservable;
        }

        public final r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> getUpdateObservable() {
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
        n.b(headerDependency, "dependency");
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        n.b(layoutInflater, "inflater");
        n.b(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the list parent can attach the view itself.
        View inflate = layoutInflater.inflate(R.layout.im_chat_header_view, viewGroup, false);
        n.a(inflate, "inflater.inflate(R.layou…, parentViewGroup, false)");
        return inflate;
    }

    /**
     * The view is created first because the module needs it; the same binder instance goes into
     * both the module and the returned holder.
     */
    public final HeaderViewHolder createHeader(ViewGroup viewGroup, r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> observable, r_2<p.i<LifecycleEvent, Integer>> observable2) {
        n.b(viewGroup, "parentViewGroup");
        n.b(observable, "updateObservable");
        n.b(observable2, "lifecycleObservable");
        View view = createView(viewGroup);
        MsgHeaderItemBinder msgHeaderItemBinder = new MsgHeaderItemBinder();
        HeaderComponentImpl.HeaderComponentBuilder builder = HeaderComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setModule(new HeaderModule(view, msgHeaderItemBinder, observable, observable2));
        HeaderComponent component = builder.build();
        n.a(component, "component");
        return new HeaderViewHolder(view, msgHeaderItemBinder, component);
    }
}
