/*
 * Gives the controller the click-event subject of the binder it was built with. It holds no state
 * beyond that binder, so it returns whatever the binder returns.
 */
package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import app.widget.adapter.linker.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeSecondPresenter extends BasePresenter<DislikeSecondItemBinder> {

    public DislikeSecondPresenter(DislikeSecondItemBinder binder) {
        super(binder);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
    }

    public final io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> getSubject() {
        return getBinder().getClickEvents();
    }
}
