package dislike.first.item;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import app.widget.adapter.linker.BasePresenter;

import p.z.c.Intrinsics;

/**
 * Exposes the binder's click-event subject so the controller can subscribe to it.
 */
public final class DislikeFirstPresenter extends BasePresenter<DislikeFirstItemBinder> {

    public DislikeFirstPresenter(DislikeFirstItemBinder binder) {
        super(binder);
        Intrinsics.b(binder, "binder");
    }

    public final o.a.q0.c<DislikeFirstItemBinder.OnClickEvent> getSubject() {
        // Returns the binder's own subject, so events come straight from the item view.
        return ((DislikeFirstItemBinder) getBinder()).getClickEvents();
    }
}
