/*
 * A Dagger factory that reads the context out of a LotteryDialogModule each time get() or
 * provideContext is called.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryDialog_LotteryDialogModule_ProvideContextFactory implements Factory<Context> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_ProvideContextFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   public Context get() {
      return provideContext(this.module);
   }

   /**
    * Does not check the module, because the component builder already rejects a null module before
    * any factory is created.
    */
   public static LotteryDialog_LotteryDialogModule_ProvideContextFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_ProvideContextFactory(module);
   }

   public static Context provideContext(LotteryDialog.LotteryDialogModule module) {
      Context context = module.provideContext();
      // A module built with a null context throws NullPointerException here instead of passing
      // null on to consumers.
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
