/*
 * Stateless singleton callback that tags a click event builder with the message home page as its
 * feed source; the shared INSTANCE is built once in the static block and reused by every caller.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ChatClubClickPageConfigurer extends Lambda implements Function1 {
  public static final ChatClubClickPageConfigurer INSTANCE;

  static {
    ChatClubClickPageConfigurer instance = new ChatClubClickPageConfigurer();
    INSTANCE = instance;
  }

  public ChatClubClickPageConfigurer() {
    super(1);
  }

  /**
   * The generic Function1 entry casts its argument to ClickEventBuilder, so any other type fails
   * with ClassCastException, then returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((ClickEventBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder receiver) {
    // A null builder is rejected with an exception before any field is set.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setFeedSource(FeedSource2.message_home_page);
  }
}
