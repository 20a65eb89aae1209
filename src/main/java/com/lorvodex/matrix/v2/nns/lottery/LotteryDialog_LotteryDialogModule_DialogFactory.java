/*
 * A Dagger factory that supplies the dialog held by a LotteryDialogModule, both through get() and
 * through the static dialog method.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryDialog_LotteryDialogModule_DialogFactory implements Factory<XhsBottomSheetDialog> {
   public final LotteryDialog.LotteryDialogModule module;

   public LotteryDialog_LotteryDialogModule_DialogFactory(LotteryDialog.LotteryDialogModule module) {
      this.module = module;
   }

   /**
    * Does no caching itself, since the component wraps this factory in DoubleCheck.
    */
   public XhsBottomSheetDialog get() {
      return dialog(this.module);
   }

   public static LotteryDialog_LotteryDialogModule_DialogFactory create(LotteryDialog.LotteryDialogModule module) {
      return new LotteryDialog_LotteryDialogModule_DialogFactory(module);
   }

   public static XhsBottomSheetDialog dialog(LotteryDialog.LotteryDialogModule module) {
      XhsBottomSheetDialog dialog = module.dialog();
      // A null dialog in the module fails here with NullPointerException and the shown message, so
      // the component never hands out null.
      Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
      return dialog;
   }
}
