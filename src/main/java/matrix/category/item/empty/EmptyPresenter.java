/*
 * Presenter for the empty item that holds only its binder and adds no logic; EmptyComponentModule
 * creates it around the module's binder.
 */
package matrix.category.item.empty;

import app.widget.adapter.linker.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPresenter extends BasePresenter<EmptyItemBinder> {
    public EmptyPresenter(EmptyItemBinder emptyItemBinder) {
        super(emptyItemBinder);
        Intrinsics.checkParameterIsNotNull(emptyItemBinder, "binder");
    }
}
