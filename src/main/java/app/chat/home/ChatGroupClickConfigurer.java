package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ChatGroupClickConfigurer extends Lambda implements Function1 {
  public static final ChatGroupClickConfigurer INSTANCE;

  static {
    ChatGroupClickConfigurer instance = new ChatGroupClickConfigurer();
    INSTANCE = instance;
  }

  public ChatGroupClickConfigurer() {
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
    receiver.setAction(ActionType2.click);
    receiver.setFeedSourceType(FeedSourceType.chat_group);
  }
}
