package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.tracker.model.event.ActionBuilder;
import analytics.tracker.model.event.ActionType2;
import analytics.tracker.model.event.FeedSourceType;
import analytics.tracker.model.event.TargetType;

public final class ChatClubImpressionConfigurer extends Lambda implements Function1 {
  public static final ChatClubImpressionConfigurer INSTANCE;

  static {
    ChatClubImpressionConfigurer instance = new ChatClubImpressionConfigurer();
    INSTANCE = instance;
  }

  public ChatClubImpressionConfigurer() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setTargetType(TargetType.chat_target);
    receiver.setAction(ActionType2.impression);
    receiver.setFeedSourceType(FeedSourceType.chat_club);
  }
}
