/*
 * Captures two zero-based numbers and two strings and writes them to a context builder when
 * invoked. Both numbers are shifted to one-based before sending, while the strings pass through as
 * given.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionedTrackParams extends Lambda implements Function1 {
  public final int position;
  public final String pageName;
  public final String itemId;
  public final int rank;

  public PositionedTrackParams(int position, String pageName, String itemId, int rank) {
    super(1);
    this.position = position;
    this.pageName = pageName;
    this.itemId = itemId;
    this.rank = rank;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // Position 0 is sent as 1; this goes to the int overload of c.
    $receiver.c(position + 1);
    $receiver.a(pageName);
    $receiver.b(itemId);
    // Rank also shifts by one, so rank 2 is written as 3; this uses the int overload of a,
    // separate from the String overload used for pageName.
    $receiver.a(rank + 1);
  }
}
