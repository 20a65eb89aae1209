/*
 * A Dagger factory that supplies the SamePropDialog from the module's getDialog(). get() delegates
 * to the static provider, which rejects a null result.
 */
package app.music.header.di2;

import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 SamePropDialog 弹窗的 Factory.
 */
public final class SamePropDialogFactory implements Factory<SamePropDialog> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public SamePropDialogFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建Factory
     *
     * @param module module
     */
    public static SamePropDialogFactory create(SamePropBuilder.SamePropModule module) {
        return new SamePropDialogFactory(module);
    }

    /**
     * 创建 SamePropDialog 弹窗
     */
    public static SamePropDialog provideSamePropDialog(SamePropBuilder.SamePropModule module) {
        // A null dialog throws NullPointerException here. The component memoizes the result, so
        // one controller injection always receives the same dialog from one component.
        return Preconditions.checkNotNull(module.getDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SamePropDialog get() {
        return provideSamePropDialog(module);
    }
}
