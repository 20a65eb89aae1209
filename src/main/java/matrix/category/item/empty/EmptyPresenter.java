package matrix.category.item.empty;

import app.widget.adapter.linker.BasePresenter;
import p.z.c.Intrinsics;

/**
 * Holds the item binder; adds no behaviour beyond the base presenter.
 */
public final class EmptyPresenter extends BasePresenter<EmptyItemBinder> {
    public EmptyPresenter(EmptyItemBinder emptyItemBinder) {
        Intrinsics.b(emptyItemBinder, "binder");
        super(emptyItemBinder);
    }
}
