/*
 * Writes a fixed int into a PageBuilder's value field.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageBuilder;

public final class SetIntValue extends Lambda implements Function1 {
  public final int value;

  public SetIntValue(int var1) {
     super(1);
     this.value = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((PageBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(PageBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // value is captured once in the constructor, so every call writes the same number into
     // whichever builder it is given.
     var1.setValue(this.value);
  }
}
