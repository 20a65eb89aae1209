/*
 * Stateless singleton callback that sets the message home page as the feed source on a
 * ClickEventBuilder, even though it is used for impressions; INSTANCE is created once in the
 * static block.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ChatClubImpressionPageConfigurer extends Lambda implements Function1 {
  public static final ChatClubImpressionPageConfigurer INSTANCE;

  static {
    ChatClubImpressionPageConfigurer instance = new ChatClubImpressionPageConfigurer();
    INSTANCE = instance;
  }

  public ChatClubImpressionPageConfigurer() {
    super(1);
  }

  /**
   * The untyped entry casts its argument to ClickEventBuilder, so a builder of any other type
   * throws ClassCastException; the result is always Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((ClickEventBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setFeedSource(FeedSource2.message_home_page);
  }
}
