/*
 * A Dagger factory that returns the LotteryResponse stored in a LotteryDialogModule, through get()
 * or through the static provideLotteryResponse.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory implements Factory<LotteryResponse> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   /**
    * Reads the module's field on every call, and the same object comes back each time because that
    * field is final.
    */
   public LotteryResponse get() {
      return provideLotteryResponse(this.module);
   }

   public static LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory(module);
   }

   public static LotteryResponse provideLotteryResponse(LotteryDialog.LotteryDialogModule module) {
      LotteryResponse response = module.provideLotteryResponse();
      // Fails with NullPointerException when the module holds a null response, so consumers of the
      // component never receive null.
      Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
      return response;
   }
}
