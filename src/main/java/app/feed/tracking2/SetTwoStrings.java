/*
 * Writes two strings held by the instance into a FeedEventBuilder: the first becomes its id, the
 * second its name.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class SetTwoStrings extends Lambda implements Function1 {
  public final String first;
  public final String second;

  public SetTwoStrings(String var1, String var2) {
     super(1);
     this.first = var1;
     this.second = var2;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((FeedEventBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(FeedEventBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // Neither string is null-checked, so whatever was passed to the constructor goes straight to
     // the setters.
     var1.setId(this.first);
     var1.setName(this.second);
  }
}
