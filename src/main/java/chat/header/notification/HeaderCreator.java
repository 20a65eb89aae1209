package chat.header.notification;

import android.view.ViewGroup;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import com.lorvodex.chatbase.db.entity.MsgHeader;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item binder that builds a HeaderViewHolder for each MsgHeader row from the shared
 * dependency.
 */
public final class HeaderCreator extends BaseItemBinder<HeaderController.HeaderDependency, MsgHeader, HeaderViewHolder> {
    public HeaderCreator(HeaderController.HeaderDependency headerDependency) {
        super(headerDependency);
        Intrinsics.checkParameterIsNotNull(headerDependency, "dependency");
    }

    @Override
    public HeaderViewHolder createLinker(ViewGroup viewGroup, Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> observable, Observable<kotlin.Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        // A new HeaderController is created for every view holder, so each row gets its own
        // component and presenter.
        return new HeaderController(getDependency()).createHeader(viewGroup, observable, observable2);
    }
}
