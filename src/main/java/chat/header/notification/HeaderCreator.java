package chat.header.notification;

import android.view.ViewGroup;

import app.base.widgets.list.adapter.binder.BaseItemBinder;
import app.base.widgets.list.adapter.binder.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;

import o.a.r_2;
import p.z.c.n;

/**
 * List item binder that builds a HeaderViewHolder for each MsgHeader row from the shared
 * dependency.
 */
public final class HeaderCreator extends BaseItemBinder<HeaderController.HeaderDependency, MsgHeader, HeaderViewHolder> {
    public HeaderCreator(HeaderController.HeaderDependency headerDependency) {
        super(headerDependency);
        n.b(headerDependency, "dependency");
    }

    @Override
    public HeaderViewHolder createLinker(ViewGroup viewGroup, r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> observable, r_2<p.i<LifecycleEvent, Integer>> observable2) {
        n.b(viewGroup, "parent");
        n.b(observable, "updateObservable");
        n.b(observable2, "lifecycleObservable");
        // A new HeaderController is created for every view holder, so each row gets its own
        // component and presenter.
        return new HeaderController((HeaderController.HeaderDependency) getDependency()).createHeader(viewGroup, observable, observable2);
    }
}
