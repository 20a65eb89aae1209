/*
 * Dagger factory that hands out a Module's adapter. get delegates to the static provideAdapter,
 * which calls the module's provideAdapter. If that returns null, it throws NullPointerException
 * with a message. The component obtains this factory through create and then wraps it in
 * DoubleCheck.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryUnderwayTaskItemBuilder_Module_ProvideAdapterFactory implements Factory<MultiTypeAdapter> {
  public final LotteryUnderwayTaskItemBuilder.Module module;

  public LotteryUnderwayTaskItemBuilder_Module_ProvideAdapterFactory(
      LotteryUnderwayTaskItemBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static LotteryUnderwayTaskItemBuilder_Module_ProvideAdapterFactory create(
      LotteryUnderwayTaskItemBuilder.Module module) {
    return new LotteryUnderwayTaskItemBuilder_Module_ProvideAdapterFactory(module);
  }

  /**
   * For example, a Module built with a null adapter constructs without error but fails here on the
   * first get.
   */
  public static MultiTypeAdapter provideAdapter(LotteryUnderwayTaskItemBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
