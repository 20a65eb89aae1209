package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class HomePageMessageConfigurer1 extends Lambda implements Function1 {
  public static final HomePageMessageConfigurer1 INSTANCE;

  static {
    HomePageMessageConfigurer1 instance = new HomePageMessageConfigurer1();
    INSTANCE = instance;
  }

  public HomePageMessageConfigurer1() {
    super(1);
  }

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
