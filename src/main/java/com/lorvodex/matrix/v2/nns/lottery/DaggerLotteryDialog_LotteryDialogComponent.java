package com.lorvodex.matrix.v2.nns.lottery;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import javax.inject.Provider;

import m.c.a;
import m.c.c;

import o.a.q0.b;

/**
 * Component for one lottery dialog; every binding comes from the single module passed to the
 * builder, so one instance serves one dialog.
 */
public final class DaggerLotteryDialog_LotteryDialogComponent implements LotteryDialog.LotteryDialogComponent {
   public Provider<Context> provideContextProvider;
   public Provider<LotteryResponse> provideLotteryResponseProvider;
   public Provider<b<LotteryResponse>> provideUpdateObservableProvider;
   public Provider<XhsBottomSheetDialog> dialogProvider;

   private DaggerLotteryDialog_LotteryDialogComponent(LotteryDialog.LotteryDialogModule module) {
      this.initialize(module);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Each factory is wrapped by a.b, so every provider returns the same instance on each get for
    * the life of this component.
    */
   private void initialize(final LotteryDialog.LotteryDialogModule module) {
      this.provideContextProvider = a.b(LotteryDialog_LotteryDialogModule_ProvideContextFactory.create(module));
      this.provideLotteryResponseProvider = a.b(LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory.create(module));
      this.provideUpdateObservableProvider = a.b(LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory.create(module));
      this.dialogProvider = a.b(LotteryDialog_LotteryDialogModule_DialogFactory.create(module));
   }

   public Context getContext() {
      return this.provideContextProvider.get();
   }

   public LotteryResponse getLotteryResponse() {
      return this.provideLotteryResponseProvider.get();
   }

   public b<LotteryResponse> getUpdateObservable() {
      return this.provideUpdateObservableProvider.get();
   }

   public XhsBottomSheetDialog dialog() {
      return this.dialogProvider.get();
   }

   public static final class Builder {
      public LotteryDialog.LotteryDialogModule lotteryDialogModule;

      private Builder() {
      }

      public LotteryDialog.LotteryDialogComponent build() {
         // build fails if lotteryDialogModule was never set, since the module has no default to
         // fall back on.
         c.a(this.lotteryDialogModule, LotteryDialog.LotteryDialogModule.class);
         return new DaggerLotteryDialog_LotteryDialogComponent(this.lotteryDialogModule);
      }

      public Builder lotteryDialogModule(LotteryDialog.LotteryDialogModule module) {
         // A null module is rejected here rather than at build time.
         this.lotteryDialogModule = (LotteryDialog.LotteryDialogModule)c.a(module);
         return this;
      }
   }
}
