/*
 * Puts a SpannableStringBuilder on a TextView and styles it, acting as a one-argument Kotlin
 * function whose invoke delegates to applyText and returns Unit. TextContentPresenter passes it to
 * ViewUtils.applyVisible for the content text view.
 */
package app.notedetail.textcontent;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lorvodex.widgets.text.TextStyleUtils;

final class TitleTextApplier extends Lambda<Unit> implements Function1<TextView, Unit> {
   final SpannableStringBuilder builder;

   @Override
   public Unit invoke(TextView p1) {
      this.applyText(p1);
      return Unit.INSTANCE;
   }

   public final void applyText(TextView textView) {
      Intrinsics.checkParameterIsNotNull(textView, "$receiver");
      textView.setText(this.builder);
      TextStyleUtils textStyleUtils = TextStyleUtils.INSTANCE;
      SpannableStringBuilder text = this.builder;
      TextStyleUtils.applyTextStyle$default(textStyleUtils, textView, (CharSequence)text, 0.0F, 0.015F, 0.0F, 0.0F, 52, (Object)null);
   }

   TitleTextApplier(SpannableStringBuilder builder) {
      // The 1 passed to Lambda is the function's arity, matching Function1.
      super(1);
      this.builder = builder;
   }
}
