/*
 * Callback that copies three values captured at construction (text, unread flag and count) onto an
 * event builder; invoke runs configure and then returns Unit, and each run writes the same values.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.EventBuilder;

public final class ChatClubClickTargetConfigurer extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
  public final boolean $bool;
  public final int $count;
  public final String $text;

  public ChatClubClickTargetConfigurer(String text, boolean bool, int count) {
    super(1);
    this.$text = text;
    this.$bool = bool;
    this.$count = count;
  }

  public final void configure(EventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setText(this.$text);
    receiver.setHasUnread(this.$bool);
    // The count is stored as its decimal string, so 12 becomes "12" and -1 becomes "-1".
    receiver.setCount(String.valueOf(this.$count));
  }

  @Override
  public Unit invoke(EventBuilder receiver) {
    configure(receiver);
    return Unit.INSTANCE;
  }
}
