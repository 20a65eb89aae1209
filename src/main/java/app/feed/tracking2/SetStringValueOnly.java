/*
 * Sets a CaptionSpec's id to the string stored when the instance was created.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class SetStringValueOnly extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
  public final String value;

  public SetStringValueOnly(String var1) {
     super(1);
     this.value = var1;
  }

  public final void applyTo(CaptionSpec var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // This writes the id only; no other CaptionSpec field is touched.
     var1.setId(this.value);
  }

  @Override
  public Unit invoke(CaptionSpec var1) {
     this.applyTo(var1);
     return Unit.INSTANCE;
  }
}
