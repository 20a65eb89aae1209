/*
 * Supplies the bottom-sheet dialog as a Dagger Factory by asking NewBoardModule.getDialog on each
 * get call; the component wraps it in DoubleCheck, so the module is asked only once.
 */
package norneno.newboard;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogProvider implements Factory<XhsBottomSheetDialog> {
    public final NewBoardBuilder.NewBoardModule module;

    public DialogProvider(NewBoardBuilder.NewBoardModule module) {
        this.module = module;
    }

    public static DialogProvider create(NewBoardBuilder.NewBoardModule module) {
        return new DialogProvider(module);
    }

    public static XhsBottomSheetDialog proxyProvideDialog(NewBoardBuilder.NewBoardModule instance) {
        // A null dialog from the module throws NullPointerException with this message instead of
        // reaching the controller's dialog field.
        return Preconditions.checkNotNull(
                instance.getDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public XhsBottomSheetDialog get() {
        return proxyProvideDialog(module);
    }
}
