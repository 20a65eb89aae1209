package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.EventBuilder;
import tracker.model.SeAction;

public final class PageLevelKeyConfigurer extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
  public final int $unseenCount;
  public final ChatTracker.ViewType $viewType;

  public PageLevelKeyConfigurer(int unseenCount, ChatTracker.ViewType viewType) {
    super(1);
    this.$unseenCount = unseenCount;
    this.$viewType = viewType;
  }

  public final void configure(EventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setHasUnread(this.$unseenCount > 0);
    receiver.setSeAction((SeAction) ChatTracker.getSeActions().get(this.$viewType));
    receiver.setCount(String.valueOf(this.$unseenCount));
  }

  @Override
  public Unit invoke(EventBuilder receiver) {
    configure(receiver);
    return Unit.INSTANCE;
  }
}
