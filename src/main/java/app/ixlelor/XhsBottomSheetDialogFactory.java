/*
 * Dagger factory for the XhsBottomSheetDialog: each get() returns module.getDialog() through the
 * static provideDialog. A null dialog stops injection with a NullPointerException carrying the
 * fixed message, and create() wraps the module in a new factory.
 */
package app.ixlelor;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XhsBottomSheetDialogFactory implements Factory<XhsBottomSheetDialog> {
    public final VideoShopBuilder.Module module;

    public XhsBottomSheetDialogFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public XhsBottomSheetDialog get() {
        return provideDialog(this.module);
    }

    public static XhsBottomSheetDialog provideDialog(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.getDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static XhsBottomSheetDialogFactory create(VideoShopBuilder.Module module) {
        return new XhsBottomSheetDialogFactory(module);
    }
}
