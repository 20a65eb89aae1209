package com.lorvodex.matrix.v2.nns.lottery;

import m.c.b;
import m.c.c;

/**
 * Supplies the update stream from the module; every consumer gets the same stream object the
 * dialog was built with.
 */
public final class LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory implements b<o.a.q0.b<LotteryResponse>> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   public o.a.q0.b<LotteryResponse> get() {
      return provideUpdateObservable(this.module);
   }

   public static LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory(module);
   }

   /**
    * A null stream in the module fails here with an exception, so subscribers never see null.
    */
   public static o.a.q0.b<LotteryResponse> provideUpdateObservable(LotteryDialog.LotteryDialogModule module) {
      o.a.q0.b<LotteryResponse> updateObservable = module.provideUpdateObservable();
      c.a(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
      return updateObservable;
   }
}
