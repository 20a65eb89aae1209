/*
 * Stateless singleton callback that tags a ClickEventBuilder with the message home page feed
 * source; INSTANCE is created in the static block and shared.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class ChatShowPageConfigurer extends Lambda implements Function1 {
  public static final ChatShowPageConfigurer INSTANCE;

  static {
    ChatShowPageConfigurer instance = new ChatShowPageConfigurer();
    INSTANCE = instance;
  }

  public ChatShowPageConfigurer() {
    super(1);
  }

  /**
   * Any argument that is not a ClickEventBuilder fails the cast with ClassCastException; otherwise
   * the call returns Unit.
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
