package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import app.widget.adapter.linker.BasePresenter;

import p.z.c.Intrinsics;

/**
 * Exposes the item binder's click-event subject so the controller can pass those clicks on.
 */
public final class DislikeSecondPresenter extends BasePresenter<DislikeSecondItemBinder> {

    public DislikeSecondPresenter(DislikeSecondItemBinder binder) {
        super(binder);
        Intrinsics.b(binder, "binder");
    }

    public final o.a.q0.c<DislikeSecondItemBinder.OnClickEvent> getSubject() {
        // Returns the binder's own subject, so subscribers receive clicks straight from the item
        // view.
        return ((DislikeSecondItemBinder) getBinder()).getClickEvents();
    }
}
