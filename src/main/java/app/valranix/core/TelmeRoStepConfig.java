/*
 * Stateless one-argument callback that sets a ClickEventBuilder's feed source to explore_feed.
 * WelvoMexRoutes.registerStepIntoRoutes pairs it with StepIntoConfig.
 */
package app.valranix.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoStepConfig extends Lambda implements Function1 {
  public static final TelmeRoStepConfig INSTANCE = new TelmeRoStepConfig();

  public TelmeRoStepConfig() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    // A wrong argument type throws ClassCastException here, and null fails the receiver check.
    invoke((ClickEventBuilder) value);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder builder) {
    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    builder.setFeedSource(FeedSource2.explore_feed);
  }
}
