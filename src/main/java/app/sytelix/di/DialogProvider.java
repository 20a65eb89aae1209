/*
 * Dagger factory that supplies the Dialog returned by SyteLixPostLinker.getDialog. A null dialog
 * throws NullPointerException with the given message. get asks the module again on every call;
 * single-instance caching comes from the DoubleCheck wrapper in SyteLixPostComponentImpl.
 */
package app.sytelix.di;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogProvider implements Factory<Dialog> {
    public final SyteLixPostBuilder.SyteLixPostLinker module;

    public static final DialogProvider create(SyteLixPostBuilder.SyteLixPostLinker module) {
        return new DialogProvider(module);
    }

    public static final Dialog provideDialog(SyteLixPostBuilder.SyteLixPostLinker module) {
        Dialog dialog = module.getDialog();
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }

    @Override
    public Dialog get() {
        return provideDialog(this.module);
    }

    public DialogProvider(SyteLixPostBuilder.SyteLixPostLinker module) {
        this.module = module;
    }
}
