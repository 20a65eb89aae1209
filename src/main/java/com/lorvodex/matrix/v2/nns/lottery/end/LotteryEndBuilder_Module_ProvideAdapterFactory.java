/*
 * Supplies the lottery-end adapter by delegating to the module's provideAdapter(). get() goes
 * through the static method, which turns a null result into a NullPointerException. The component
 * wraps this factory in DoubleCheck, so the module is asked for the adapter only once per
 * component.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryEndBuilder_Module_ProvideAdapterFactory implements Factory<MultiTypeAdapter> {
    public final LotteryEndBuilder.Module module;

    public LotteryEndBuilder_Module_ProvideAdapterFactory(LotteryEndBuilder.Module module) {
        this.module = module;
    }

    public static LotteryEndBuilder_Module_ProvideAdapterFactory create(LotteryEndBuilder.Module module) {
        return new LotteryEndBuilder_Module_ProvideAdapterFactory(module);
    }

    public static MultiTypeAdapter provideAdapter(LotteryEndBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(module);
    }
}
