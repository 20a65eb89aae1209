/*
 * Sets a NoteRequestBuilder's title from a string captured at construction, but only when that
 * string is present.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class SetOptionalItem extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
  public final String value;

  public SetOptionalItem(String var1) {
     super(1);
     this.value = var1;
  }

  public final void applyTo(NoteRequestBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     String var2 = this.value;
     // When value is null, the builder's title is left as it was, so a null value makes the call
     // change nothing.
     if(var2 != null) {
        var1.setTitle(var2);
     }

  }

  @Override
  public Unit invoke(NoteRequestBuilder var1) {
     this.applyTo(var1);
     return Unit.INSTANCE;
  }
}
