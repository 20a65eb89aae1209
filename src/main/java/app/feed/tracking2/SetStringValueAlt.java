package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Despite the class name, the value goes into the user id field of a FlagBuilder.
 */
public final class SetStringValueAlt extends Lambda implements Function1 {
  public final String value;

  public SetStringValueAlt(String var1) {
     super(1);
     this.value = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((FlagBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(FlagBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setUserId(this.value);
  }
}
