/*
 * A bottom-sheet dialog that shows one lottery and picks its content from the lottery status.
 * show() records a page view. createLinker builds a component from a LotteryDialogModule holding
 * the context, the response, the shared update subject and this dialog, then passes that component
 * to the underway or the end builder. Both methods read the status from the response given at
 * construction, so they pick the same branch for a given dialog.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.lottery.end.LotteryEndBuilder;
import com.lorvodex.matrix.v2.nns.lottery.underway.LotteryUnderwayBuilder;

import lorvodex.lifecycle.linker.ViewLinker;

import io.reactivex.subjects.BehaviorSubject;

public final class LotteryDialog extends XhsBottomSheetDialog {
   public final LotteryResponse lotteryResponse;
   public final BehaviorSubject<LotteryResponse> updateObservable;

   public void show() {
      super.show();
      LotteryTrackUtil util = LotteryTrackUtil.INSTANCE;
      LotteryTrackUtil.PageType type;
      // Status 1 tracks the TASK page, and any other value, such as 0 or 2, tracks RESULT. The
      // page view is recorded only after super.show() returns.
      if(this.lotteryResponse.getLotteryStatus() == 1) {
         type = LotteryTrackUtil.PageType.TASK;
      } else {
         type = LotteryTrackUtil.PageType.RESULT;
      }

      util.trackPV(type, this.lotteryResponse.getNoteId());
   }

   public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
      // Passing this as the module's dialog lets the child views reach the sheet they sit in. A
      // fresh component is built on each call, so its cached values belong to that call alone.
      LotteryDialog.LotteryDialogComponent component = DaggerLotteryDialog_LotteryDialogComponent.builder().lotteryDialogModule(new LotteryDialog.LotteryDialogModule(this.getContext(), this.lotteryResponse, this.updateObservable, this)).build();
      ViewLinker<?, ?, ?, ?> linker;
      // Status 1 builds the underway content, and every other value falls through to the end
      // content, matching the page type chosen in show().
      if(this.lotteryResponse.getLotteryStatus() == 1) {
         linker = new LotteryUnderwayBuilder(component).build(parentViewGroup);
      } else {
         linker = new LotteryEndBuilder(component).build(parentViewGroup);
      }

      return linker;
   }

   public LotteryDialog(Context context, LotteryResponse lotteryResponse, BehaviorSubject<LotteryResponse> updateObservable) {
      super(context, 0, 2, null);
      this.lotteryResponse = lotteryResponse;
      this.updateObservable = updateObservable;
   }

   public static final class LotteryDialogModule {
      public final Context context;
      public final LotteryResponse lotteryResponse;
      public final BehaviorSubject<LotteryResponse> updateObservable;
      public final XhsBottomSheetDialog dialog;

      public final Context provideContext() {
         return this.context;
      }

      public final LotteryResponse provideLotteryResponse() {
         return this.lotteryResponse;
      }

      public final BehaviorSubject<LotteryResponse> provideUpdateObservable() {
         return this.updateObservable;
      }

      public final XhsBottomSheetDialog dialog() {
         return this.dialog;
      }

      public final Context getContext() {
         return this.context;
      }

      public final LotteryResponse getLotteryResponse() {
         return this.lotteryResponse;
      }

      public final BehaviorSubject<LotteryResponse> getUpdateObservable() {
         return this.updateObservable;
      }

      public final XhsBottomSheetDialog getDialog() {
         return this.dialog;
      }

      public LotteryDialogModule(Context context, LotteryResponse lotteryResponse, BehaviorSubject<LotteryResponse> updateObservable, XhsBottomSheetDialog dialog) {
         this.context = context;
         this.lotteryResponse = lotteryResponse;
         this.updateObservable = updateObservable;
         this.dialog = dialog;
      }
   }

   public interface OnCancelListener {
      void onCancel();
   }

   /**
    * Extends both builders' parent components, so one component instance can serve whichever
    * branch createLinker picks.
    */
   public interface LotteryDialogComponent extends LotteryUnderwayBuilder.ParentComponent, LotteryEndBuilder.ParentComponent {
   }
}
