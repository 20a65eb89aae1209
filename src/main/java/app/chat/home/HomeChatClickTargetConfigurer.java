/*
 * Callback that writes a captured unseen count, view-type SeAction, two flags and a tab name onto
 * an event builder; invoke delegates to configure and returns Unit, so one instance always applies
 * the same values.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.EventBuilder;
import tracker.model.SeAction;

public final class HomeChatClickTargetConfigurer extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
  public final boolean $flag;
  public final boolean $seenFlag;
  public final String $tab;
  public final int $unseenCount;
  public final ChatTracker.ViewType $viewType;

  public HomeChatClickTargetConfigurer(int unseenCount, ChatTracker.ViewType viewType, boolean flag, boolean seenFlag, String tab) {
    super(1);
    this.$unseenCount = unseenCount;
    this.$viewType = viewType;
    this.$flag = flag;
    this.$seenFlag = seenFlag;
    this.$tab = tab;
  }

  public final void configure(EventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // Has-unread is true only for a positive count, so 5 sets true and 0 sets false.
    receiver.setHasUnread(this.$unseenCount > 0);
    // The view type is the key into ChatTracker.getSeActions(), and the entry found is cast to
    // SeAction.
    receiver.setSeAction((SeAction) ChatTracker.getSeActions().get(this.$viewType));
    receiver.setFlag(this.$flag);
    receiver.setSeenFlag(this.$seenFlag);
    receiver.setTab(this.$tab);
    // The count goes out as a decimal string as well, 5 becoming "5".
    receiver.setCount(String.valueOf(this.$unseenCount));
  }

  @Override
  public Unit invoke(EventBuilder receiver) {
    configure(receiver);
    return Unit.INSTANCE;
  }
}
