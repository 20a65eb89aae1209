/*
 * Flag block that copies one captured string into a FlagBuilder's user id each time it is invoked.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * The value goes into the user id field of a FlagBuilder.
 */
public final class AuthorUserIdTrack extends Lambda implements Function1 {
  public final String value;

  public AuthorUserIdTrack(String var1) {
     super(1);
     this.value = var1;
  }

  @Override
  public Object invoke(Object var1) {
     // A non-FlagBuilder argument throws ClassCastException.
     this.invoke((FlagBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(FlagBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // The string goes through as stored, with no null or empty check.
     var1.setUserId(this.value);
  }
}
