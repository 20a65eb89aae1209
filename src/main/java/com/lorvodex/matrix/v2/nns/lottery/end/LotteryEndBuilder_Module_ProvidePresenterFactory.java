/*
 * Supplies the lottery-end presenter by delegating to the module's providePresenter(). A null
 * result becomes a NullPointerException in the static method. Because the component wraps this
 * factory in DoubleCheck, the module is asked only once per component, and that single presenter
 * is shared.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryEndBuilder_Module_ProvidePresenterFactory implements Factory<LotteryEndPresenter> {
    public final LotteryEndBuilder.Module module;

    public LotteryEndBuilder_Module_ProvidePresenterFactory(LotteryEndBuilder.Module module) {
        this.module = module;
    }

    public static LotteryEndBuilder_Module_ProvidePresenterFactory create(LotteryEndBuilder.Module module) {
        return new LotteryEndBuilder_Module_ProvidePresenterFactory(module);
    }

    public static LotteryEndPresenter providePresenter(LotteryEndBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LotteryEndPresenter get() {
        return providePresenter(module);
    }
}
