/*
 * Gives the controller the click-event subject of the binder it was built with. It holds no state
 * beyond that binder, so it returns whatever the binder returns.
 */
package dislike.first.item;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import app.widget.adapter.linker.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeFirstPresenter extends BasePresenter<DislikeFirstItemBinder> {

    public DislikeFirstPresenter(DislikeFirstItemBinder binder) {
        super(binder);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
    }

    public final io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> getSubject() {
        return getBinder().getClickEvents();
    }
}
