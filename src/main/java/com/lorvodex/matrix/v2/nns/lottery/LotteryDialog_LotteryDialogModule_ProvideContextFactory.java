package com.lorvodex.matrix.v2.nns.lottery;

import android.content.Context;

import m.c.b;
import m.c.c;

/**
 * Supplies the context held by the module; each get reads the module again.
 */
public final class LotteryDialog_LotteryDialogModule_ProvideContextFactory implements b<Context> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_ProvideContextFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   public Context get() {
      return provideContext(this.module);
   }

   public static LotteryDialog_LotteryDialogModule_ProvideContextFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_ProvideContextFactory(module);
   }

   /**
    * A module built with a null context fails here, when the binding is first requested.
    */
   public static Context provideContext(LotteryDialog.LotteryDialogModule module) {
      Context context = module.provideContext();
      c.a(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
