/*
 * Sets a ContextBuilder's index to the constructor argument incremented by one, and keeps that
 * argument in a final field.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IncrementRankIndex extends Lambda implements Function1 {
  public final int index;

  public IncrementRankIndex(int var1) {
     super(1);
     this.index = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ContextBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // For example, an instance built with 2 writes 3; the stored field itself is never changed,
     // so repeated calls always write the same number.
     var1.setIndex(this.index + 1);
  }
}
