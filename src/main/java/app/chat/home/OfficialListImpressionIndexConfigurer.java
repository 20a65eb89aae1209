/*
 * Lambda that captures a fragment index and writes it onto a tracker context builder as the
 * event's index when invoked. The erased invoke casts its argument to ContextBuilder and returns
 * Unit.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class OfficialListImpressionIndexConfigurer extends Lambda implements Function1 {
  public final int $fragmentIndex;

  public OfficialListImpressionIndexConfigurer(int fragmentIndex) {
    super(1);
    this.$fragmentIndex = fragmentIndex;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // The captured index is written as given, with no range check.
    receiver.setIndex(this.$fragmentIndex);
  }
}
