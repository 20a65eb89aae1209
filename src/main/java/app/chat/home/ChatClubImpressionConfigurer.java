package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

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
