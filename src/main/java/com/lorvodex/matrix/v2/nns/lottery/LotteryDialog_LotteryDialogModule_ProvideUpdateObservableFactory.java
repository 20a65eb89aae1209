/*
 * A Dagger factory that exposes the module's BehaviorSubject of LotteryResponse. A BehaviorSubject
 * replays its latest item to each new subscriber, so every consumer given this subject sees the
 * most recent response pushed into it.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory implements Factory<io.reactivex.subjects.BehaviorSubject<LotteryResponse>> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   /**
    * Returns the very subject instance the dialog was constructed with, so values emitted by any
    * holder reach all of its subscribers.
    */
   public io.reactivex.subjects.BehaviorSubject<LotteryResponse> get() {
      return provideUpdateObservable(this.module);
   }

   public static LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_ProvideUpdateObservableFactory(module);
   }

   public static io.reactivex.subjects.BehaviorSubject<LotteryResponse> provideUpdateObservable(LotteryDialog.LotteryDialogModule module) {
      io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable = module.provideUpdateObservable();
      // A null subject in the module fails here with NullPointerException and the shown message.
      Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
      return updateObservable;
   }
}
