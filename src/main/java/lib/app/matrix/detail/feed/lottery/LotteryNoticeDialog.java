/*
 * Shows a themed notice dialog whose content is inflated in onCreate, with its width set to the
 * smaller of 80% of the screen width and 315 dp and its height wrapping the content. Callers
 * subscribe to observeNowClick and observeLaterClick for the dialog's two buttons. Both methods
 * find their button with findViewById, so they need the content set in onCreate and should be
 * called after the dialog has been created, for example after show().
 */
package lib.app.matrix.detail.feed.lottery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.R;

import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryNoticeDialog extends Dialog {
   @Override
   @SuppressLint({"InflateParams"})
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Example: a 1080 px wide screen at density 3 gives min(864, 945) = 864 px; the 315 dp cap
      // is converted with the system display metrics.
      int width = Math.min((int)(ScreenUtils2.getScreenWidth() * 0.8), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 315.0F, Resources.getSystem().getDisplayMetrics()));
      // Inflating with a null root drops the layout's own root params, so the width and the
      // wrap-content height are set here instead.
      this.setContentView(LayoutInflater.from(this.getContext()).inflate(R.layout.matrix_layout_lottery_dialog, (ViewGroup)null), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   public final Observable<Unit> observeNowClick() {
      AppCompatTextView nowTake = (AppCompatTextView)this.findViewById(R.id.alert_now_take);
      return RxUtils.clicks$default(nowTake, 0L, 1, (Object)null);
   }

   public final Observable<Unit> observeLaterClick() {
      AppCompatTextView laterTake = (AppCompatTextView)this.findViewById(R.id.alert_later_take);
      return RxUtils.clicks$default(laterTake, 0L, 1, (Object)null);
   }

   /**
    * Applies the matrix_XhsDialog_Alert style; context must be non-null.
    */
   public LotteryNoticeDialog(Context context) {
      super(context, R.style.matrix_XhsDialog_Alert);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
