/*
 * Dagger factory that gets a LotteryEndItemPresenter from
 * LotteryEndItemBuilder.Module.presenter(). get() delegates to the static presenter method, which
 * refuses a null result. The component wraps create(module) in DoubleCheck, so the factory is
 * asked only once per component.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryEndItemBuilder_Module_PresenterFactory implements Factory<LotteryEndItemPresenter> {
    public final LotteryEndItemBuilder.Module module;

    public LotteryEndItemBuilder_Module_PresenterFactory(LotteryEndItemBuilder.Module module) {
        this.module = module;
    }

    @Override
    public final LotteryEndItemPresenter get() {
        // Calls Module.presenter() every time, so each get() on this factory, unwrapped, builds a
        // new presenter.
        return presenter(this.module);
    }

    public static LotteryEndItemBuilder_Module_PresenterFactory create(LotteryEndItemBuilder.Module module) {
        return new LotteryEndItemBuilder_Module_PresenterFactory(module);
    }

    public static LotteryEndItemPresenter presenter(LotteryEndItemBuilder.Module instance) {
        // A null from Module.presenter() raises a NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
