/*
 * Single-instance lambda that takes a ClickEventBuilder and sets its feed source to the
 * official-list page. It sets the same value on the same builder type as
 * OfficialListClickPageConfigurer, so either one yields the same event.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class OfficialListImpressionPageConfigurer extends Lambda implements Function1 {
  public static final OfficialListImpressionPageConfigurer INSTANCE;

  static {
    OfficialListImpressionPageConfigurer instance = new OfficialListImpressionPageConfigurer();
    INSTANCE = instance;
  }

  public OfficialListImpressionPageConfigurer() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // An argument of any other type fails here with ClassCastException.
    invoke((ClickEventBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setFeedSource(FeedSource2.message_official_list_page);
  }
}
