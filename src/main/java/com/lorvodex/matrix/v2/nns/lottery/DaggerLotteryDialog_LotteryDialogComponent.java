/*
 * Builds the dependency component for the lottery dialog from a single LotteryDialogModule. The
 * builder requires the module, and the constructor wraps each of the module's four provider
 * factories in DoubleCheck. Each getter then hands out the memoized value. Because DoubleCheck
 * caches the first result, repeated calls to one getter on one component return the same object,
 * so different module values need a new component.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import android.content.Context;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class DaggerLotteryDialog_LotteryDialogComponent implements LotteryDialog.LotteryDialogComponent {
   /**
    * Each provider calls the matching module method once, on its first get, and reuses that result
    * for the rest of the component's lifetime.
    */
   public Provider<Context> provideContextProvider;
   public Provider<LotteryResponse> provideLotteryResponseProvider;
   public Provider<BehaviorSubject<LotteryResponse>> provideUpdateObservableProvider;
   public Provider<XhsBottomSheetDialog> dialogProvider;

   private DaggerLotteryDialog_LotteryDialogComponent(LotteryDialog.LotteryDialogModule module) {
      this.initialize(module);
   }

   public static Builder builder() {
      return new Builder();
   }

   private void initialize(final LotteryDialog.LotteryDialogModule module) {
      this.provideContextProvider = DoubleCheck.provider(LotteryDialog_LotteryDialogModule_ProvideContextFactory.create(module));
      this.provideLotteryResponseProvider = DoubleCheck.provider(LotteryDialog_LotteryDialogModule_ProvideLotteryResponseFactory.create(module));
      this.provideUpdateObservableProvider = DoubleCheck.provider(LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory.create(module));
      this.dialogProvider = DoubleCheck.provider(LotteryDialog_LotteryDialogModule_DialogFactory.create(module));
   }

   public Context getContext() {
      return this.provideContextProvider.get();
   }

   public LotteryResponse getLotteryResponse() {
      return this.provideLotteryResponseProvider.get();
   }

   public BehaviorSubject<LotteryResponse> getUpdateObservable() {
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
         // Throws IllegalStateException if lotteryDialogModule(...) was never called, because
         // every provider reads from the module.
         Preconditions.checkBuilderRequirement(this.lotteryDialogModule, LotteryDialog.LotteryDialogModule.class);
         return new DaggerLotteryDialog_LotteryDialogComponent(this.lotteryDialogModule);
      }

      public Builder lotteryDialogModule(LotteryDialog.LotteryDialogModule module) {
         // A null module is rejected here with NullPointerException, rather than failing later
         // inside build.
         this.lotteryDialogModule = Preconditions.checkNotNull(module);
         return this;
      }
   }
}
