/*
 * Copies an optional title into a NoteRequestBuilder and skips the write when no title was
 * supplied.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class SetOptionalTitle extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
  public final String title;

  public SetOptionalTitle(String var1) {
     super(1);
     this.title = var1;
  }

  public final void applyTo(NoteRequestBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     String var2 = this.title;
     // A null title means setTitle is never called, so any earlier title survives; an empty string
     // is still written.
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
